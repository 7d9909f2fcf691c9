/*
 * Records and queries settlement operations for shops. The two checkout methods load a shop, build
 * an Operates row holding the credit before and after, write the new credit back to the shop, then
 * insert that row. The three list methods share one paging pattern: they settle an upper id first,
 * then read a page bounded by it. The remaining methods pass straight through to the mappers and
 * return their results unchanged.
 */
package net.quabetra.service.impl;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;
import javax.transaction.Transactional;

import net.quabetra.dao.OperatesMapper;
import net.quabetra.dao.shopsMapper;
import net.quabetra.pojo.Operates;
import net.quabetra.pojo.OperatesExample;
import net.quabetra.pojo.ServiceResultModel;
import net.quabetra.pojo.shops;
import net.quabetra.service.IOperatesService;

import org.springframework.stereotype.Service;

@Service("operatesService")
public class OperatesService implements IOperatesService {

	@Resource
	private OperatesMapper operatesDao;

	@Resource
	private shopsMapper shopsDao;

	@Override
	public long countByExample(OperatesExample example) {
		return operatesDao.countByExample(example);
	}

	@Override
	public int deleteByExample(OperatesExample example) {
		return operatesDao.deleteByExample(example);
	}

	@Override
	public int deleteByPrimaryKey(Long id) {
		return operatesDao.deleteByPrimaryKey(id);
	}

	@Override
	public int insertSelective(Operates record) {
		return operatesDao.insertSelective(record);
	}

	@Override
	public List<Operates> selectByExample(OperatesExample example) {
		return operatesDao.selectByExample(example);
	}

	@Override
	public Operates selectByPrimaryKey(Long id) {
		return operatesDao.selectByPrimaryKey(id);
	}

	@Override
	public int updateByExampleSelective(Operates record, OperatesExample example) {
		return operatesDao.updateByExampleSelective(record, example);
	}

	@Override
	public int updateByPrimaryKeySelective(Operates record) {
		return operatesDao.updateByPrimaryKeySelective(record);
	}

	@Override
	public ServiceResultModel<Operates> getKezhuCheckout(Integer offset, Integer limit, Long maxId, Date start, Date end) {
		// A nonzero maxId from the caller is reused as is, which skips the max query, so a caller
		// can send back the returned maxId to keep every page on the same bound. A null or 0 maxId
		// makes the mapper compute the bound for the date range, and its result model replaces
		// this one. If that bound is 0, no list is set and the model goes back without data.
		ServiceResultModel<Operates> model = new ServiceResultModel<Operates>();
		if (null != maxId && !maxId.equals(0L)) {
			model.setMaxId(maxId);
		} else {
			model = operatesDao.getKezhuCheckoutMaxId(start, end);
		}
		if (!model.getMaxId().equals(0L)) {
			List<Operates> list = operatesDao.getKezhuCheckout(offset, limit, model.getMaxId(), start, end);
			model.setDate(list);
		}

		return model;
	}

	/**
	 * Adds kezhuCredit to the shop's kezhu credit and logs the change. Returns -1 when no shop has
	 * that id; otherwise it returns the insert count of the log row.
	 */
	@Override
	@Transactional
	public Integer checkOutKezhu(Long shopId, Double cashPaid, Double kezhuCredit) {
		shops shop = shopsDao.selectByPrimaryKey(shopId);
		if (shop == null) {
			return -1;
		}
		Operates operates = new Operates();
		// 操作类型
		operates.setOperateType("kezhu_settlement");
		// 操作人ID
		operates.setOperatorId(2l);
		// 已付现金
		operates.setCashPaid(cashPaid);
		// 得到信用
		operates.setCredetGet(kezhuCredit);
		// 信用操作前
		operates.setShopKezhuCreditBefore(shop.getKezhuCredit());
		// 信用操作后
		operates.setShopKezhuCreditAfter(
				new BigDecimal(kezhuCredit + shop.getKezhuCredit()).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
		operates.setShopId(shop.getId());

		// The sum is taken as doubles, then rounded half up to two decimals through BigDecimal,
		// e.g. 3.456 + 10.0 gives 13.46. This repeats the computation used for the after value, so
		// the shop and the log row hold the same figure.
		shop.setKezhuCredit(
				new BigDecimal(kezhuCredit + shop.getKezhuCredit()).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
		// The shop update and the log insert both run inside this transactional method, so they
		// commit or roll back together.
		shopsDao.updateByPrimaryKeySelective(shop);
		return operatesDao.insertSelective(operates);
	}

	/**
	 * Same flow as checkOutKezhu but on the shop's group credit, and the log row also carries the
	 * shop's group id next to the shop id; returns -1 for an unknown shop.
	 */
	@Override
	@Transactional
	public Integer checkOutGroup(Long shopId, Double cashPaid, Double groupCredit) {
		shops shop = shopsDao.selectByPrimaryKey(shopId);
		if (shop == null) {
			return -1;
		}
		Operates operates = new Operates();
		// 操作类型
		operates.setOperateType("group_settlement");
		// 操作人ID
		operates.setOperatorId(2l);
		operates.setGroupId(shop.getGroupId());
		// 已付现金
		operates.setCashPaid(cashPaid);
		// 得到信用
		operates.setCredetGet(groupCredit);
		// 集团信用操作前
		operates.setShopGroupCreditBefore(shop.getGroupCredit());
		// 集团信用操作后
		operates.setShopGroupCreditAfter(
				new BigDecimal(groupCredit + shop.getGroupCredit()).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
		operates.setShopId(shop.getId());

		shop.setGroupCredit(new BigDecimal(groupCredit + shop.getGroupCredit()).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());

		shopsDao.updateByPrimaryKeySelective(shop);

		return operatesDao.insertSelective(operates);
	}

	/**
	 * Same paging pattern as getKezhuCheckout, with both the max-id query and the page query
	 * narrowed to groupId.
	 */
	@Override
	public ServiceResultModel<Operates> getGroupCheckout(Integer offset, Integer limit, Long maxId, Date start, Date end,
			Long groupId) {
		ServiceResultModel<Operates> model = new ServiceResultModel<Operates>();
		if (null != maxId && !maxId.equals(0L)) {
			model.setMaxId(maxId);
		} else {
			model = operatesDao.getGroupCheckoutMaxId(start, end, groupId);
		}
		if (!model.getMaxId().equals(0L)) {
			List<Operates> list = operatesDao.getGroupCheckout(offset, limit, model.getMaxId(), start, end, groupId);
			model.setDate(list);
		}

		return model;
	}

	/**
	 * Same paging pattern again, narrowed to one shop's operations.
	 */
	@Override
	public ServiceResultModel<Operates> getCheckoutList(Integer offset, Integer limit, Long maxId, Date start, Date end,
			Long shopId) {
		ServiceResultModel<Operates> model = new ServiceResultModel<Operates>();
		if (null != maxId && !maxId.equals(0L)) {
			model.setMaxId(maxId);
		} else {
			 model = operatesDao.getCheckoutMaxId(start, end, shopId);
		}
		if (!model.getMaxId().equals(0L)) {
			List<Operates> list = operatesDao.getCheckout(offset, limit, model.getMaxId(), start, end, shopId);
			model.setDate(list);
		}
		return model;
	}
}
