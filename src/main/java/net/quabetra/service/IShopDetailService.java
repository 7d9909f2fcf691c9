/*
 * Declares CRUD over ShopDetail records keyed by Long id, with WithBLOBs variants for select by
 * example and for update by example and by primary key. This ShopDetail is the pojo type, not the
 * model ShopDetail that IShopsService.getShopDetail returns.
 */
package net.quabetra.service;

import java.util.List;

import net.quabetra.pojo.ShopDetail;
import net.quabetra.pojo.ShopDetailExample;

import org.apache.ibatis.annotations.Param;

public interface IShopDetailService {
    long countByExample(ShopDetailExample example);

    int deleteByExample(ShopDetailExample example);

    int deleteByPrimaryKey(Long id);

    int insertSelective(ShopDetail record);

    List<ShopDetail> selectByExampleWithBLOBs(ShopDetailExample example);

    List<ShopDetail> selectByExample(ShopDetailExample example);

    ShopDetail selectByPrimaryKey(Long id);

    int updateByExampleSelective(@Param("record") ShopDetail record, @Param("example") ShopDetailExample example);

    int updateByExampleWithBLOBs(@Param("record") ShopDetail record, @Param("example") ShopDetailExample example);

    int updateByPrimaryKeySelective(ShopDetail record);

    int updateByPrimaryKeyWithBLOBs(ShopDetail record);

}
