/*
 * Shop QR code service that passes each count, delete, insert, select and update call straight to
 * ShopQrCodeMapper and returns whatever the mapper returns.
 */
package net.quabetra.service.impl;

import java.util.List;

import net.quabetra.dao.ShopQrCodeMapper;
import net.quabetra.pojo.ShopQrCode;
import net.quabetra.pojo.ShopQrCodeExample;
import net.quabetra.service.IShopQrCodeService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("shopQrCodeService")
public class ShopQrCodeService implements IShopQrCodeService {

	@Autowired
	private ShopQrCodeMapper ShopQrCodeDao;

	@Override
	public long countByExample(ShopQrCodeExample example) {
		return ShopQrCodeDao.countByExample(example);
	}

	@Override
	public int deleteByExample(ShopQrCodeExample example) {
		return ShopQrCodeDao.deleteByExample(example);
	}

	@Override
	public int deleteByPrimaryKey(Long id) {
		return ShopQrCodeDao.deleteByPrimaryKey(id);
	}

	@Override
	public int insertSelective(ShopQrCode record) {
		return ShopQrCodeDao.insertSelective(record);
	}

	@Override
	public List<ShopQrCode> selectByExample(ShopQrCodeExample example) {
		return ShopQrCodeDao.selectByExample(example);
	}

	@Override
	public ShopQrCode selectByPrimaryKey(Long id) {
		return ShopQrCodeDao.selectByPrimaryKey(id);
	}

	/**
	 * Updates only the record's non-null fields on every row the example matches; an example with
	 * no criteria matches all rows.
	 */
	@Override
	public int updateByExampleSelective(ShopQrCode record, ShopQrCodeExample example) {
		return ShopQrCodeDao.updateByExampleSelective(record, example);
	}

	@Override
	public int updateByPrimaryKeySelective(ShopQrCode record) {
		return ShopQrCodeDao.updateByPrimaryKeySelective(record);
	}

}
