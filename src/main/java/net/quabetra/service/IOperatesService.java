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
    ServiceResultModel<Operates> getCheckoutList(Integer pageNum, Integer pageSize, Long shopId, Date start, Date end,Long user_id);

    /**
     * Unlike getCheckoutList and getGroupCheckout, this takes no user_id. All three take pageNum
     * then pageSize before shopId.
     */
    ServiceResultModel<Operates> getKezhuCheckout(Integer pageNum, Integer pageSize, Long shopId, Date start, Date end);

    ServiceResultModel<Operates> getGroupCheckout(Integer pageNum, Integer pageSize, Long shopId, Date start, Date end,Long user_id);

    /**
     * checkOutKezhu is keyed by userid and checkOutGroup by shopId. Both take points before money.
     */
    Integer checkOutKezhu(Long userid, Double extendposint, Double extendmoney);

    Integer checkOutGroup(Long shopId, Double point, Double money);
}
