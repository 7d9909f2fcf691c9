/*
 * Query example for comments: its id condition takes an Integer, matching UserComment.id, and
 * throws on null through addCriterion.
 */
package net.quabetra.pojo;

public class UserCommentExample extends AbstractExample<UserCommentExample.Criteria> {

    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends AbstractExample.GeneratedCriteria {

        public Criteria andIdEqualTo(Integer value) {
            addCriterion("id =", value, "id");
            return this;
        }
    }
}
