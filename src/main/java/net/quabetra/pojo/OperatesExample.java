/*
 * Query example whose Criteria offers only an id equality condition; a null id throws from
 * addCriterion.
 */
package net.quabetra.pojo;

public class OperatesExample extends AbstractExample<OperatesExample.Criteria> {

    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends AbstractExample.GeneratedCriteria {

        public Criteria andIdEqualTo(Long value) {
            addCriterion("id =", value, "id");
            return this;
        }
    }
}
