/*
 * MyBatis mapper for Operates rows with generic CRUD, a parameterless getCheckOut and per-shop
 * settlement. It also has three checkout listings over a start–end Date range, scoped to no id, to
 * a groupId or to a shopId. Each listing pairs a MaxId query with a page query that takes offset,
 * limit, maxId and the same filters.
 */
package net.quabetra.dao;

import java.util.Date;
import java.util.List;

import net.quabetra.pojo.Operates;
import net.quabetra.pojo.OperatesExample;
import net.quabetra.pojo.ServiceResultModel;

import org.apache.ibatis.annotations.Param;

public interface OperatesMapper {
    long countByExample(OperatesExample example);

    int deleteByExample(OperatesExample example);

    int deleteByPrimaryKey(Long id);

    int insertSelective(Operates record);

    List<Operates> selectByExample(OperatesExample example);

    Operates selectByPrimaryKey(Long id);

    int updateByExampleSelective(@Param("record") Operates record, @Param("example") OperatesExample example);

    int updateByPrimaryKeySelective(Operates record);

    List<Operates> getCheckOut();

    List<Operates> selectSettlement(@Param("shopId") Long shopId);

    ServiceResultModel<Operates> getKezhuCheckoutMaxId(@Param("start") Date start, @Param("end") Date end);

    List<Operates> getKezhuCheckout(@Param("offset") Integer offset, @Param("limit") Integer limit, @Param("maxId") Long maxId, @Param("start") Date start, @Param("end") Date end);

    ServiceResultModel<Operates> getGroupCheckoutMaxId(@Param("start") Date start, @Param("end") Date end, @Param("groupId") Long groupId);

    /**
     * Same shape as getKezhuCheckout with a groupId added; getCheckout below swaps the groupId for
     * a shopId.
     */
    List<Operates> getGroupCheckout(@Param("offset") Integer offset, @Param("limit") Integer limit, @Param("maxId") Long maxId, @Param("start") Date start, @Param("end") Date end, @Param("groupId") Long groupId);

    ServiceResultModel<Operates> getCheckoutMaxId(@Param("start") Date start, @Param("end") Date end, @Param("shopId") Long shopId);

    List<Operates> getCheckout(@Param("offset") Integer offset, @Param("limit") Integer limit, @Param("maxId") Long maxId, @Param("start") Date start, @Param("end") Date end, @Param("shopId") Long shopId);
}
