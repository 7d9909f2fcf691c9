/*
 * Query example whose Criteria can filter on id and on shop_id. Calls chained on one Criteria land
 * in the same group, so andIdEqualTo(5L).andShopIdEqualTo(7L) stores two conditions there.
 */
package net.quabetra.pojo;

public class KzMemberRfmExample extends AbstractExample<KzMemberRfmExample.Criteria> {

    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends AbstractExample.GeneratedCriteria {

        public Criteria andIdEqualTo(Long value) {
            addCriterion("id =", value, "id");
            return this;
        }

        public Criteria andShopIdEqualTo(Long value) {
            addCriterion("shop_id =", value, "shopId");
            return this;
        }
    }
}
