/*
 * MyBatis mapper for net.quabetra.pojo.ShopDetail rows, not the model class of the same name, with
 * example and Long-key CRUD. Selects and updates split into plain and WithBLOBs statements, and
 * there is no full-row updateByExample.
 */
package net.quabetra.dao;

import java.util.List;

import net.quabetra.pojo.ShopDetail;
import net.quabetra.pojo.ShopDetailExample;

import org.apache.ibatis.annotations.Param;

public interface ShopDetailMapper {
    long countByExample(ShopDetailExample example);

    int deleteByExample(ShopDetailExample example);

    int deleteByPrimaryKey(Long id);

    int insertSelective(ShopDetail record);

    List<ShopDetail> selectByExample(ShopDetailExample example);

    List<ShopDetail> selectByExampleWithBLOBs(ShopDetailExample example);

    ShopDetail selectByPrimaryKey(Long id);

    int updateByExampleSelective(@Param("record") ShopDetail record, @Param("example") ShopDetailExample example);

    int updateByExampleWithBLOBs(@Param("record") ShopDetail record, @Param("example") ShopDetailExample example);

    int updateByPrimaryKeySelective(ShopDetail record);

    int updateByPrimaryKeyWithBLOBs(ShopDetail record);
}
