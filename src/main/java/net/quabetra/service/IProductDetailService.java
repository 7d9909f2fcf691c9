/*
 * Declares CRUD over ProductDetail records keyed by Long id. Selects and updates by example and
 * updates by primary key each have a WithBLOBs variant alongside the plain or Selective form.
 */
package net.quabetra.service;

import java.util.List;

import net.quabetra.pojo.ProductDetail;
import net.quabetra.pojo.ProductDetailExample;

import org.apache.ibatis.annotations.Param;

public interface IProductDetailService {
    long countByExample(ProductDetailExample example);

    int deleteByExample(ProductDetailExample example);

    int deleteByPrimaryKey(Long id);

    int insertSelective(ProductDetail record);

    List<ProductDetail> selectByExampleWithBLOBs(ProductDetailExample example);

    List<ProductDetail> selectByExample(ProductDetailExample example);

    ProductDetail selectByPrimaryKey(Long id);

    int updateByExampleSelective(@Param("record") ProductDetail record, @Param("example") ProductDetailExample example);

    int updateByExampleWithBLOBs(@Param("record") ProductDetail record, @Param("example") ProductDetailExample example);

    /**
     * This is the only update here with neither a Selective nor a WithBLOBs suffix; the ShopDetail
     * service has no counterpart to it.
     */
    int updateByExample(@Param("record") ProductDetail record, @Param("example") ProductDetailExample example);

    int updateByPrimaryKeySelective(ProductDetail record);

    int updateByPrimaryKeyWithBLOBs(ProductDetail record);

}
