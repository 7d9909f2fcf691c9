/*
 * Spring service that hands card queries straight to the injected card mapper and returns its
 * results unchanged. Only the paged listing of a shop's stored-value users adds logic: it first
 * fixes a maxId cursor, either from the caller or from a mapper query, and then loads one page
 * bounded by that cursor.
 */
package net.quabetra.service.impl;

import java.util.List;

import javax.annotation.Resource;

import net.quabetra.dao.cardsMapper;
import net.quabetra.model.PaymentsRecord;
import net.quabetra.model.UserStore;
import net.quabetra.pojo.ServiceResultModel;
import net.quabetra.pojo.cards;
import net.quabetra.pojo.cardsExample;
import net.quabetra.pojo.users;
import net.quabetra.service.ICardsService;

import org.springframework.stereotype.Service;

@Service("cardsService")
public class CardsService implements ICardsService {
	@Resource
	private cardsMapper cardsDao;

	@Override
	public long countByExample(cardsExample example) {
		return cardsDao.countByExample(example);
	}

	@Override
	public int deleteByExample(cardsExample example) {
		return cardsDao.deleteByExample(example);
	}

	@Override
	public int deleteByPrimaryKey(Long id) {
		return cardsDao.deleteByPrimaryKey(id);
	}

	@Override
	public int insertSelective(cards record) {
		return cardsDao.insertSelective(record);
	}

	@Override
	public List<cards> selectByExample(cardsExample example) {
		return cardsDao.selectByExample(example);
	}

	@Override
	public cards selectByPrimaryKey(Long id) {
		return cardsDao.selectByPrimaryKey(id);
	}

	@Override
	public int updateByExampleSelective(cards record, cardsExample example) {
		return cardsDao.updateByExampleSelective(record, example);
	}

	@Override
	public int updateByPrimaryKeySelective(cards record) {
		return cardsDao.updateByPrimaryKeySelective(record);
	}

	@Override
	public List<UserStore> getStore(Long userId, Integer offset, Integer limit) {
		return cardsDao.getStore(userId, offset, limit);
	}

	@Override
	public List<PaymentsRecord> getStoreDetails(Long cardId, Integer offset, Integer limit) {
		return cardsDao.getStoreDetails(cardId, offset, limit);
	}

	@Override
	public ServiceResultModel<users> getShopsStore(Long shopId, Integer offset, Integer limit, Long maxId) {
		ServiceResultModel<users> model = new ServiceResultModel<>();
		// A null or 0 maxId means a first request, and the mapper supplies a fresh model carrying
		// the current max id. Later pages sent with that value stay bounded by it; for example,
		// the first call gets 500 and the next call passes 500.
		if (maxId != null && !maxId.equals(0l)) {
			model.setMaxId(maxId);
		} else {
			model = cardsDao.getShopsStoreMaxId(shopId);
		}
		// A max id of 0 means nothing to list, so the page query is skipped and the model's data
		// stays unset.
		if (!model.getMaxId().equals(0l)) {
			List<users> list = cardsDao.getShopsStore(shopId, offset, limit, model.getMaxId());
			model.setDate(list);
		}
		return model;
	}

	@Override
	public List<UserStore> getStoreNoPoints(Long userId, Integer offset, Integer limit) {
		return cardsDao.getStoreNoPoints(userId, offset, limit);
	}
	
	
}
