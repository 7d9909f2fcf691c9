/*
 * Plain MyBatis mapper for pointpayments rows, offering insert, update, select and delete by Long
 * id, with no criteria-based variant.
 */
package net.quabetra.dao;

import net.quabetra.pojo.pointpayments;

public interface pointpaymentsMapper {
    int deleteByPrimaryKey(Long id);

    int insert(pointpayments record);

    int insertSelective(pointpayments record);

    pointpayments selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(pointpayments record);

    int updateByPrimaryKey(pointpayments record);
}
