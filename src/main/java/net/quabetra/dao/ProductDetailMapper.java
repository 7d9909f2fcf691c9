/*
 * MyBatis mapper for ProductDetail rows with example and Long-key CRUD. Selects and updates come
 * in plain and WithBLOBs variants, which are separate mapped statements. Callers pick the variant,
 * and the mapping fixes which columns each one covers.
 */
package net.quabetra.dao;

import java.util.List;

import net.quabetra.pojo.ProductDetail;
import net.quabetra.pojo.ProductDetailExample;

import org.apache.ibatis.annotations.Param;

public interface ProductDetailMapper {
    long countByExample(ProductDetailExample example);

    int deleteByExample(ProductDetailExample example);

    int deleteByPrimaryKey(Long id);

    int insertSelective(ProductDetail record);

    List<ProductDetail> selectByExample(ProductDetailExample example);

    List<ProductDetail> selectByExampleWithBLOBs(ProductDetailExample example);

    ProductDetail selectByPrimaryKey(Long id);

    int updateByExampleSelective(@Param("record") ProductDetail record, @Param("example") ProductDetailExample example);

    int updateByExampleWithBLOBs(@Param("record") ProductDetail record, @Param("example") ProductDetailExample example);

    /**
     * The only update here that is neither selective nor WithBLOBs; ShopDetailMapper has no
     * counterpart.
     */
    int updateByExample(@Param("record") ProductDetail record, @Param("example") ProductDetailExample example);

    int updateByPrimaryKeySelective(ProductDetail record);

    int updateByPrimaryKeyWithBLOBs(ProductDetail record);
}
