/*
 * Query example whose Criteria has one condition, andTypeEqualTo, which adds "type =" and returns
 * itself for chaining.
 */
package net.quabetra.pojo;

public class ConfigExample extends AbstractExample<ConfigExample.Criteria> {

    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends AbstractExample.GeneratedCriteria {

        public Criteria andTypeEqualTo(String value) {
            addCriterion("type =", value, "type");
            return this;
        }
    }
}
