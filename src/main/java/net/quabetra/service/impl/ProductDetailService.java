/*
 * Product detail service that hands each call unchanged to the ProductDetailMapper injected by
 * name and returns its counts, rows and affected-row numbers as they come. It adds no checks, so
 * null or empty arguments reach the mapper directly. Besides the plain and selective forms it
 * exposes WithBLOBs variants, which in the MyBatis Generator style also read or write the
 * large-object columns that the plain forms leave out.
 */
package net.quabetra.service.impl;

import java.util.List;

import javax.annotation.Resource;

import net.quabetra.dao.ProductDetailMapper;
import net.quabetra.pojo.ProductDetail;
import net.quabetra.pojo.ProductDetailExample;
import net.quabetra.service.IProductDetailService;

import org.springframework.stereotype.Service;

@Service("productDetailService")
public class ProductDetailService implements IProductDetailService {

	@Resource
	private ProductDetailMapper productDetailDao;

	@Override
	public long countByExample(ProductDetailExample example) {
		return productDetailDao.countByExample(example);
	}

	@Override
	public int deleteByExample(ProductDetailExample example) {
		return productDetailDao.deleteByExample(example);
	}

	@Override
	public int deleteByPrimaryKey(Long id) {
		return productDetailDao.deleteByPrimaryKey(id);
	}

	@Override
	public int insertSelective(ProductDetail record) {
		return productDetailDao.insertSelective(record);
	}

	/**
	 * Use this rather than selectByExample when the large-object columns are needed in the result.
	 */
	@Override
	public List<ProductDetail> selectByExampleWithBLOBs(ProductDetailExample example) {
		return productDetailDao.selectByExampleWithBLOBs(example);
	}

	@Override
	public List<ProductDetail> selectByExample(ProductDetailExample example) {
		return productDetailDao.selectByExample(example);
	}

	@Override
	public ProductDetail selectByPrimaryKey(Long id) {
		return productDetailDao.selectByPrimaryKey(id);
	}

	@Override
	public int updateByExampleSelective(ProductDetail record, ProductDetailExample example) {
		return productDetailDao.updateByExampleSelective(record, example);
	}

	@Override
	public int updateByExampleWithBLOBs(ProductDetail record, ProductDetailExample example) {
		return productDetailDao.updateByExampleWithBLOBs(record, example);
	}

	/**
	 * Writes every mapped non-BLOB column from the record, nulls included, to each row the example
	 * matches.
	 */
	@Override
	public int updateByExample(ProductDetail record, ProductDetailExample example) {
		return productDetailDao.updateByExample(record, example);
	}

	/**
	 * The selective form writes only the record's non-null fields, so other columns keep their
	 * stored values.
	 */
	@Override
	public int updateByPrimaryKeySelective(ProductDetail record) {
		return productDetailDao.updateByPrimaryKeySelective(record);
	}

	@Override
	public int updateByPrimaryKeyWithBLOBs(ProductDetail record) {
		return productDetailDao.updateByPrimaryKeyWithBLOBs(record);
	}

}
