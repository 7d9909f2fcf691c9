/*
 * Spring service for payments that joins three mappers: payments for records, statistics and run
 * tables, shops for review counters, and operations for settlement rows. Most methods forward to
 * the payments mapper. The paged listings first fix a maxId cursor, from the caller or a mapper
 * query, and load a page only when it is not 0. Reviewing a payment reads and rewrites the shop's
 * counters, and the kezhu run table merges a page with the passive rows in its time span, sorts it
 * newest first and numbers each row as an event.
 */
package net.quabetra.service.impl;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import net.quabetra.dao.OperatesMapper;
import net.quabetra.dao.paymentsMapper;
import net.quabetra.dao.shopsMapper;
import net.quabetra.model.ConsumeStatistics;
import net.quabetra.model.MemberAnalysis;
import net.quabetra.model.PaymentReckonDetail;
import net.quabetra.model.PaymentsRecord;
import net.quabetra.pojo.Operates;
import net.quabetra.pojo.PaymentReord;
import net.quabetra.pojo.ServiceResultModel;
import net.quabetra.pojo.payments;
import net.quabetra.pojo.paymentsExample;
import net.quabetra.pojo.shops;
import net.quabetra.service.INetPaymentService;

import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service("netPaymentService")
public class NetPaymentServiceImpl implements INetPaymentService {
	@Resource
	private paymentsMapper paymentsDao;
	@Resource
	private shopsMapper shopsDao;
	/**
	 * The payments mapper serves nearly every method; the shops mapper is used only for reviews
	 * and the operations mapper only for settlement rows in the Excel run table.
	 */
	@Resource
	private OperatesMapper operatesDao;

	@Override
	public List<PaymentReord> listPayments(Long shopId, Long operatorId) {
		return paymentsDao.listPayments(shopId, operatorId);
	}

	@Override
	public List<PaymentReord> listRecharge(Long shopId, Long operatorId) {
		return paymentsDao.listRecharge(shopId, operatorId);
	}

	@Override
	public List<PaymentsRecord> listConsumeReturned(Long userId, Integer offset, Integer limit) {
		return paymentsDao.listConsumeReturned(userId, offset, limit);
	}

	@Override
	public List<PaymentsRecord> listPointsConsumed(Long userId, Integer offset, Integer limit) {
		return paymentsDao.listPointsConsumed(userId, offset, limit);
	}

	@Override
	public List<PaymentsRecord> listNoEvaluated(Long userId, Integer offset, Integer limit) {
		return paymentsDao.listNoEvaluated(userId, offset, limit);
	}

	/**
	 * 消费点评
	 */
	@Override
	public int evaluatePayments(Long shopId, Integer type, Long paymentId) {
		// The shop is read first because the new counter is its current value plus one. A type of
		// 1 adds a good review and any other type a bad one; only the changed counter is set on
		// the update object.
		shops shop = shopsDao.selectByPrimaryKey(shopId);
		shops upshop = new shops();
		upshop.setId(shopId);
		if (type.equals(1)) {
			upshop.setGoodSum(shop.getGoodSum() + 1);
		} else {
			upshop.setBadSum(shop.getBadSum() + 1);
		}
		// The payment gets rank 1 here and in refusedEvaluated alike; only rank is written, its other
		// values stay. The returned count covers only the shop update.
		payments record = new payments();
		record.setId(paymentId);
		record.setRank(1);
		paymentsDao.updateByPrimaryKeySelective(record);
		return shopsDao.updateByPrimaryKeySelective(upshop);

	}

	/**
	 * Writes the same rank 1 that evaluatePayments writes but leaves the shop counters alone, and
	 * returns the mapper's count of updated payment rows.
	 */
	@Override
	public int refusedEvaluated(Long paymentId) {
		payments record = new payments();
		record.setId(paymentId);
		record.setRank(1);
		return paymentsDao.updateByPrimaryKeySelective(record);
	}

	@Override
	public long countByExample(paymentsExample example) {
		return paymentsDao.countByExample(example);
	}

	@Override
	public int deleteByExample(paymentsExample example) {
		return paymentsDao.deleteByExample(example);
	}

	@Override
	public int deleteByPrimaryKey(Long id) {
		return paymentsDao.deleteByPrimaryKey(id);
	}

	@Override
	public int insertSelective(payments record) {
		return paymentsDao.insertSelective(record);
	}

	@Override
	public List<payments> selectByExample(paymentsExample example) {
		return paymentsDao.selectByExample(example);
	}

	@Override
	public payments selectByPrimaryKey(Long id) {
		return paymentsDao.selectByPrimaryKey(id);
	}

	@Override
	public int updateByExampleSelective(payments record, paymentsExample example) {
		return paymentsDao.updateByExampleSelective(record, example);
	}

	@Override
	public int updateByPrimaryKeySelective(payments record) {
		return paymentsDao.updateByPrimaryKeySelective(record);
	}

	@Override
	public Date getRecentPaymentTime(Double totalPrice, Long operatorId, String payType, Long userId, Long shopId,
			Double access) {
		return paymentsDao.getRecentPaymentTime(totalPrice, operatorId, payType, userId, shopId, access);
	}

	/**
	 * A null or 0 maxId asks the mapper for a model with the current max id for this shop, keyword
	 * and user; a max id of 0 then skips the page query.
	 */
	@Override
	public ServiceResultModel<PaymentReord> listBill(Long shopId, Integer offset, Integer limit, String keyword,
			Long userId, Long maxId) {
		ServiceResultModel<PaymentReord> model = new ServiceResultModel<>();
		if (maxId != null && !maxId.equals(0l)) {
			model.setMaxId(maxId);
		} else {
			model = paymentsDao.listBillMaxId(shopId, keyword, userId);
		}
		if (!model.getMaxId().equals(0l)) {
			List<PaymentReord> list = paymentsDao.listBill(shopId, offset, limit, keyword, userId, model.getMaxId());
			model.setDate(list);
		}
		return model;

	}

	@Override
	public ServiceResultModel<payments> getPaymentsByType(Long shopId, Integer type, Date start, Date end, String phone,
			Integer offset, Integer limit, Long maxId) {
		ServiceResultModel<payments> model = new ServiceResultModel<>();
		if (maxId != null && !maxId.equals(0l)) {
			model.setMaxId(maxId);
		} else {
			model = paymentsDao.getPaymentsMaxId(shopId, type, start, end, phone);
		}
		if (!model.getMaxId().equals(0l)) {
			List<payments> list = paymentsDao.getPaymentsByType(shopId, type, start, end, phone, offset, limit,
					model.getMaxId());
			model.setDate(list);
		}
		return model;
	}

	@Override
	public ConsumeStatistics getConsumeStatisstics(Long shopId, Date start, Date end, String phone) {
		return paymentsDao.getConsumeStatisstics(shopId, start, end, phone);
	}

	@Override
	public ConsumeStatistics getConsumeCarder(Long shopId, Date start, Date end, String phone) {
		return paymentsDao.getConsumeCarder(shopId, start, end, phone);
	}

	@Override
	public List<ConsumeStatistics> getConsumeLineChart(Long shopId, Date start, Date end, String phone) {
		// Whole days between the two instants, truncated, plus one so both ends count. Start and
		// end two days apart give 3 points, and a same-day range gives 1.
		int day = (int) ((end.getTime() - start.getTime()) / (1000 * 60 * 60 * 24));
		return paymentsDao.getConsumeLineChart(shopId, start, end, phone, (day + 1));
	}

	@Override
	public ServiceResultModel<payments> getRunTableByType(Long shopId, Integer type, Date start,
			Date end, Integer offset, Integer limit, Long maxId) {
		ServiceResultModel<payments> model = new ServiceResultModel<>();
		if (maxId != null && !maxId.equals(0l)) {
			model.setMaxId(maxId);
		} else {
			// The fifth filter, passed as phone in getPaymentsByType, is null here, so run tables
			// are not narrowed by phone.
			model = paymentsDao.getCrossPaymentsMaxId(shopId, type, start, end, null);
		}
		if (!model.getMaxId().equals(0l)) {
			List<payments> list = paymentsDao.getCrossPaymentsByType(shopId, type, start, end,  null,offset,
					limit, model.getMaxId());
			model.setDate(list);
		}
		return model;
	}

	@Override
	public ConsumeStatistics getRunTablePieChart(Long shopId, Date start, Date end) {
		return paymentsDao.getRunTablePieChart(shopId, start, end);
	}

	@Override
	public ConsumeStatistics getRunTableRectangle(Long shopId, Date start, Date end) {
		return paymentsDao.getRunTableRectangle(shopId, start, end);
	}

	@Override
	public List<payments> getRunTableExcelByType(Long shopId, Integer type, Date start,
			Date end) {
		// All matching payments are loaded at once: offset, limit and maxId are null, as is the
		// phone filter.
		List<payments> list = paymentsDao.getCrossPaymentsByType(shopId, type, start, end,null,  null, null, null);
		// Settlement operations are chosen by shop alone, not by type or date. Each becomes a
		// payment row appended after the queried ones, with the operation id as both id and pay
		// number and with empty text fields.
		List<Operates> operateList = operatesDao.selectSettlement(shopId);
		for (Operates operate : operateList) {
			payments pmt = new payments();
			pmt.setId(operate.getId());
			pmt.setPayNo(operate.getId().toString());
			pmt.setCashPaid(operate.getCashPaid());
			pmt.setCreateTime(operate.getCreateTime());
			pmt.setPhone("");
			pmt.setNickname("");
			pmt.setShopName("");
			pmt.setOperaterName("");
			// Only the two settlement types set a pay type and a share; any other operation type
			// is appended with both left unset.
			if ("group_settlement".equals(operate.getOperateType())) {// 群组清算
				pmt.setPayType("群组清算");
				pmt.setGroupShared(operate.getCredetGet());
			} else if ("kezhu_settlement".equals(operate.getOperateType())) { //客主清算
				pmt.setPayType("客主清算");
				pmt.setKezhuShared(operate.getCredetGet());
			}
			list.add(pmt);
		}
		return list;
	}

	@Override
	public ConsumeStatistics dailyStatistcs(Long shopId) {
		return paymentsDao.dailyStatistcs(shopId);
	}

	@Override
	public MemberAnalysis getMemberAnalysis(Long shopId, Date start, Date end) {
		return paymentsDao.getMemberAnalysis(shopId, start, end);
	}

	@Override
	public PaymentReckonDetail getReckonDetail(Long paymentId) {
		return paymentsDao.getReckonDetail(paymentId);
	}

	@Override
	public ServiceResultModel<payments> getKezhuRunTable(Long maxId, Integer offset, Integer limit,
			Date start, Date end, String shopName, Integer recordType, Long secondMaxId) {
		ServiceResultModel<payments> model = new ServiceResultModel<>();
		// Either cursor being set counts as a follow-up request, and both are kept as given, so
		// one may be null; otherwise the mapper supplies both.
		if ((maxId != null && !maxId.equals(0l)) || (secondMaxId != null && !secondMaxId.equals(0l))) {
			model.setMaxId(maxId);
			model.setSecondMaxId(secondMaxId);
		} else {
			model = paymentsDao.getKezhuRunTableMaxId(start, end, shopName, recordType);
		}
		if (!model.getMaxId().equals(0l)) {
			List<payments> list = paymentsDao.getKezhuRunTable(model.getMaxId(), model.getSecondMaxId(), offset,
					limit, start, end, shopName, recordType);		
			if (!CollectionUtils.isEmpty(list)) {
				// The page is read newest first, so its first row gives the end and its last row
				// the start of the span searched for passive rows.
				Date passiveEnd = list.get(0).getCreateTime();
				Date passiveStart = list.get(list.size() - 1).getCreateTime();
				List<payments> listPassive = paymentsDao.getKezhuRunTablePassive(passiveStart, passiveEnd, shopName,
						recordType);
				list.addAll(listPassive);
				// After merging, rows are ordered by creation time, newest first, so passive rows
				// fall among the page rows.
				list.sort((a, b) -> b.getCreateTime().compareTo(a.getCreateTime()));
				SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
				Integer sort = 0;
				Long tempId = 0l;
				int eventSort = 0;
				// Runs of adjacent rows with the same id share an event number and count up a
				// sub-number; ids 7, 7, 9 get -1-0, -1-1 and -2-0 after the yyyyMMdd day. Because
				// tempId starts at 0, a first row with id 0 would join event 0.
				for (int i = 0; i < list.size(); i++) {
					if (tempId.equals(list.get(i).getId())) {
						sort++;
					} else {
						sort = 0;
						eventSort++;
					}
					tempId = list.get(i).getId();
					list.get(i).setEventId(
							new StringBuilder(sdf.format(list.get(i).getCreateTime())).append("-").append(eventSort)
									.append("-").append(sort).toString());
				}
			}
			model.setDate(list);
		}
		return model;
	}
}
