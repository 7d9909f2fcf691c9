/*
 * Product service in which most methods forward directly to ProductsMapper, while listProducts
 * pages through a shop's products. That listing first settles an upper id, either the caller's or
 * one the mapper computes for the same filters, and then fetches a page with it. A page is
 * requested only when that bound is nonzero.
 */
package net.quabetra.service.impl;

import java.util.List;

import javax.annotation.Resource;

import net.quabetra.dao.ProductsMapper;
import net.quabetra.pojo.Products;
import net.quabetra.pojo.ProductsExample;
import net.quabetra.pojo.ServiceResultModel;
import net.quabetra.service.IProductsService;

import org.springframework.stereotype.Service;

@Service(value = "productsService")
public class ProductsService implements IProductsService{
	
	@Resource
	ProductsMapper productsDao;

	@Override
	public long countByExample(ProductsExample example) {
		return productsDao.countByExample(example);
	}

	@Override
	public int deleteByExample(ProductsExample example) {
		return productsDao.deleteByExample(example);
	}

	@Override
	public int deleteByPrimaryKey(Long id) {
		return productsDao.deleteByPrimaryKey(id);
	}

	@Override
	public int insertSelective(Products record) {
		return productsDao.insertSelective(record);
	}

	@Override
	public List<Products> selectByExample(ProductsExample example) {
		return productsDao.selectByExample(example);
	}

	@Override
	public Products selectByPrimaryKey(Long id) {
		return productsDao.selectByPrimaryKey(id);
	}

	@Override
	public int updateByExampleSelective(Products record, ProductsExample example) {
		return productsDao.updateByExampleSelective(record, example);
	}

	@Override
	public int updateByPrimaryKeySelective(Products record) {
		return productsDao.updateByPrimaryKeySelective(record);
	}

	@Override
	public ServiceResultModel<Products> listProducts(Long shopId, Integer isVisiable, String name, int offset, int limit, Long maxId) {
		ServiceResultModel<Products> model = new ServiceResultModel<Products>();
		// A nonzero maxId skips the max query; null or 0 lets the mapper build the model for
		// shopId, isVisiable and name. If that model's maxId is 0, it is returned without a list,
		// so callers must handle a model with no data.
		if (null != maxId && !maxId.equals(0L)) {
			model.setMaxId(maxId);
		}else{
			model = productsDao.listProductsMaxId(shopId, isVisiable, name);
		}
		if (!model.getMaxId().equals(0L)) {
			List<Products> list = productsDao.listProducts(shopId, isVisiable, name, offset, limit, model.getMaxId());
			model.setDate(list);
		}
		return model;
	}

}
