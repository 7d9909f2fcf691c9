package net.quabetra.service;

import java.util.List;

import net.quabetra.pojo.Products;
import net.quabetra.pojo.ProductsExample;
import net.quabetra.pojo.ServiceResultModel;

import org.apache.ibatis.annotations.Param;

/**
 * Product service. listProducts below takes primitive int pageNum and pageSize, so a null Integer
 * passed by a caller throws on unboxing.
 */
public interface IProductsService {
    long countByExample(ProductsExample example);

    int deleteByExample(ProductsExample example);

    int deleteByPrimaryKey(Long id);

    int insertSelective(Products record);

    List<Products> selectByExample(ProductsExample example);

    Products selectByPrimaryKey(Long id);

    int updateByExampleSelective(@Param("record") Products record, @Param("example") ProductsExample example);

    int updateByPrimaryKeySelective(Products record);

    //自定义方法
    ServiceResultModel<Products> listProducts(Long shopId, Integer productType, String productName, int pageNum, int pageSize, Long userId);

}
