/*
 * Declares Operates records: example and primary-key CRUD keyed by Long id, three paged checkout
 * lists, and two checkout actions. The lists all take offset, limit, maxId and a start and end
 * Date, and return a ServiceResultModel. They differ only in scope: a shopId, no scope argument,
 * or a groupId.
 */
package net.quabetra.service;

import java.util.Date;
import java.util.List;

import net.quabetra.pojo.Operates;
import net.quabetra.pojo.OperatesExample;
import net.quabetra.pojo.ServiceResultModel;

import org.apache.ibatis.annotations.Param;

public interface IOperatesService {
    long countByExample(OperatesExample example);

    int deleteByExample(OperatesExample example);

    int deleteByPrimaryKey(Long id);

    int insertSelective(Operates record);

    List<Operates> selectByExample(OperatesExample example);

    Operates selectByPrimaryKey(Long id);

    int updateByExampleSelective(@Param("record") Operates record, @Param("example") OperatesExample example);

    int updateByPrimaryKeySelective(Operates record);

    //自定义方法
    ServiceResultModel<Operates> getCheckoutList(Integer offset, Integer limit, Long maxId, Date start, Date end, Long shopId);

    ServiceResultModel<Operates> getKezhuCheckout(Integer offset, Integer limit, Long maxId, Date start, Date end);

    ServiceResultModel<Operates> getGroupCheckout(Integer offset, Integer limit, Long maxId, Date start, Date end, Long groupId);

    /**
     * checkOutKezhu and checkOutGroup both take a shop id and a cashPaid amount and return an
     * Integer. They differ only in whether the second amount is kezhuCredit or groupCredit.
     */
    Integer checkOutKezhu(Long shopId, Double cashPaid, Double kezhuCredit);

    Integer checkOutGroup(Long shopId, Double cashPaid, Double groupCredit);
}
