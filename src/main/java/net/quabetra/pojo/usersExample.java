/*
 * Builds equality conditions on users rows for the mappers: createCriteriaInternal supplies the
 * Criteria that AbstractExample hands out, and each andXEqualTo method passes a column fragment,
 * the value and the property name to addCriterion, then returns the same Criteria so conditions
 * chain.
 */
package net.quabetra.pojo;

public class usersExample extends AbstractExample<usersExample.Criteria> {

    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends AbstractExample.GeneratedCriteria {

        public Criteria andWechatOpenidEqualTo(String value) {
            addCriterion("wechat_openid =", value, "wechatOpenid");
            return this;
        }

        public Criteria andEbWechatOpenidEqualTo(String value) {
            addCriterion("eb_wechat_openid =", value, "ebWechatOpenid");
            return this;
        }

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
