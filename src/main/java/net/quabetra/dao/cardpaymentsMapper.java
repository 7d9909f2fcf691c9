/*
 * MyBatis mapper with two insert statements for cardpayments and no reads.
 */
package net.quabetra.dao;

import net.quabetra.pojo.cardpayments;

public interface cardpaymentsMapper {
    int insert(cardpayments record);

    int insertSelective(cardpayments record);
}
