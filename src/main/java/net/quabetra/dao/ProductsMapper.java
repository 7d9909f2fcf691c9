/*
 * MyBatis mapper for Products rows with generic CRUD plus a shop listing filtered by visibility
 * and name. The listing is paged through listProducts, with listProductsMaxId as its companion.
 */
package net.quabetra.dao;

import java.util.List;

import net.quabetra.pojo.Products;
import net.quabetra.pojo.ProductsExample;
import net.quabetra.pojo.ServiceResultModel;

import org.apache.ibatis.annotations.Param;

public interface ProductsMapper {
    long countByExample(ProductsExample example);

    int deleteByExample(ProductsExample example);

    int deleteByPrimaryKey(Long id);

    int insertSelective(Products record);

    List<Products> selectByExample(ProductsExample example);

    Products selectByPrimaryKey(Long id);

    int updateByExampleSelective(@Param("record") Products record, @Param("example") ProductsExample example);

    int updateByPrimaryKeySelective(Products record);

    ServiceResultModel<Products> listProductsMaxId(@Param("shopId") Long shopId, @Param("isVisiable") Integer isVisiable, @Param("name") String name);

    /**
     * Takes the three filters of listProductsMaxId plus primitive int offset and limit, which can
     * never be null, unlike the boxed Integer ones elsewhere.
     */
    List<Products> listProducts(@Param("shopId") Long shopId, @Param("isVisiable") Integer isVisiable, @Param("name") String name, @Param("offset") int offset, @Param("limit") int limit, @Param("maxId") Long maxId);
}
