/*
 * Shop detail service in which every method forwards to ShopDetailMapper and returns its result
 * untouched, with no validation or transaction added here. The WithBLOBs variants cover the
 * large-object columns that the plain select and update skip. The selective updates write only the
 * record's non-null fields.
 */
package net.quabetra.service.impl;

import java.util.List;

import javax.annotation.Resource;

import net.quabetra.dao.ShopDetailMapper;
import net.quabetra.pojo.ShopDetail;
import net.quabetra.pojo.ShopDetailExample;
import net.quabetra.service.IShopDetailService;

import org.springframework.stereotype.Service;

@Service("shopDetailService")
public class ShopDetailService implements IShopDetailService {

	@Resource
	private ShopDetailMapper ShopDetailDao;

	@Override
	public long countByExample(ShopDetailExample example) {
		return ShopDetailDao.countByExample(example);
	}

	@Override
	public int deleteByExample(ShopDetailExample example) {
		return ShopDetailDao.deleteByExample(example);
	}

	@Override
	public int deleteByPrimaryKey(Long id) {
		return ShopDetailDao.deleteByPrimaryKey(id);
	}

	@Override
	public int insertSelective(ShopDetail record) {
		return ShopDetailDao.insertSelective(record);
	}

	/**
	 * Call this rather than selectByExample when the large-object fields are needed in the result.
	 */
	@Override
	public List<ShopDetail> selectByExampleWithBLOBs(ShopDetailExample example) {
		return ShopDetailDao.selectByExampleWithBLOBs(example);
	}

	@Override
	public List<ShopDetail> selectByExample(ShopDetailExample example) {
		return ShopDetailDao.selectByExample(example);
	}

	@Override
	public ShopDetail selectByPrimaryKey(Long id) {
		return ShopDetailDao.selectByPrimaryKey(id);
	}

	@Override
	public int updateByExampleSelective(ShopDetail record, ShopDetailExample example) {
		return ShopDetailDao.updateByExampleSelective(record, example);
	}

	@Override
	public int updateByExampleWithBLOBs(ShopDetail record, ShopDetailExample example) {
		return ShopDetailDao.updateByExampleWithBLOBs(record, example);
	}
	
	@Override
	public int updateByPrimaryKeySelective(ShopDetail record) {
		return ShopDetailDao.updateByPrimaryKeySelective(record);
	}

	@Override
	public int updateByPrimaryKeyWithBLOBs(ShopDetail record) {
		return ShopDetailDao.updateByPrimaryKeyWithBLOBs(record);
	}

}
