/*
 * Builds equality filters for payment rows. createCriteriaInternal gives the generic base a fresh
 * Criteria of this subtype. Each equality method passes three things to the inherited
 * addCriterion: a column condition, the value and the bean property name. It then returns this, so
 * conditions on several columns chain on one Criteria.
 */
package net.quabetra.pojo;

public class paymentsExample extends AbstractExample<paymentsExample.Criteria> {

    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends AbstractExample.GeneratedCriteria {

        public Criteria andTotalPriceEqualTo(Double value) {
            addCriterion("total_price =", value, "totalPrice");
            return this;
        }

        public Criteria andUserIdEqualTo(Long value) {
            addCriterion("user_id =", value, "userId");
            return this;
        }

        public Criteria andOperatorIdEqualTo(Long value) {
            addCriterion("operator_id =", value, "operatorId");
            return this;
        }

        public Criteria andPayTypeEqualTo(String value) {
            addCriterion("pay_type =", value, "payType");
            return this;
        }

        public Criteria andCashPaidEqualTo(Double value) {
            addCriterion("cash_paid =", value, "cashPaid");
            return this;
        }
    }
}
