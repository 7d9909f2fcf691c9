/*
 * MyBatis mapper for Vipcardface rows with generic CRUD plus a listing filtered by shopName. The
 * listing is paged through getAllVipcardface, with getAllVipcardfaceMaxId as its companion.
 */
package net.quabetra.dao;

import java.util.List;

import net.quabetra.pojo.ServiceResultModel;
import net.quabetra.pojo.Vipcardface;
import net.quabetra.pojo.VipcardfaceExample;

import org.apache.ibatis.annotations.Param;

public interface VipcardfaceMapper {
    long countByExample(VipcardfaceExample example);

    int deleteByExample(VipcardfaceExample example);

    int deleteByPrimaryKey(Long id);

    int insertSelective(Vipcardface record);

    List<Vipcardface> selectByExample(VipcardfaceExample example);

    Vipcardface selectByPrimaryKey(Long id);

    int updateByExampleSelective(@Param("record") Vipcardface record, @Param("example") VipcardfaceExample example);

    int updateByPrimaryKeySelective(Vipcardface record);

    ServiceResultModel<Vipcardface> getAllVipcardfaceMaxId(@Param("shopName") String shopName);

    List<Vipcardface> getAllVipcardface(@Param("shopName") String shopName, @Param("maxId") Long maxId, @Param("offset") Integer offset, @Param("limit") Integer limit);
}
