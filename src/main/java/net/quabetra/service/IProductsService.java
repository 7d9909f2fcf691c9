/*
 * Declares CRUD over Products keyed by Long id, plus listProducts. listProducts filters a shop's
 * products by isVisiable and name and returns a ServiceResultModel paged by offset, limit and
 * maxId.
 */
package net.quabetra.service;

import java.util.List;

import net.quabetra.pojo.Products;
import net.quabetra.pojo.ProductsExample;
import net.quabetra.pojo.ServiceResultModel;

import org.apache.ibatis.annotations.Param;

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
    ServiceResultModel<Products> listProducts(Long shopId, Integer isVisiable, String name, int offset, int limit, Long maxId);

}
