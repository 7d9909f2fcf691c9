/*
 * Spring service for shop messages that forwards plain calls to the messages mapper and builds
 * paged results for message lists. Search text given as condition is wrapped in SQL LIKE wildcards
 * before the query, while keyword is passed on unchanged. The three paged listings share one
 * pattern: fix a maxId cursor, from the caller or from a mapper query, then load a page only when
 * that cursor is not 0.
 */
package net.quabetra.service.impl;

import java.util.List;

import javax.annotation.Resource;

import net.quabetra.dao.MessagesMapper;
import net.quabetra.model.Faq;
import net.quabetra.pojo.Messages;
import net.quabetra.pojo.MessagesExample;
import net.quabetra.pojo.ServiceResultModel;
import net.quabetra.service.IMessageService;

import org.springframework.stereotype.Service;

@Service("messageService")
public class MessageService implements IMessageService {
	@Resource
	private MessagesMapper messagesDao;

	@Override
	public long countByExample(MessagesExample example) {
		return messagesDao.countByExample(example);
	}

	@Override
	public int deleteByExample(MessagesExample example) {
		return messagesDao.deleteByExample(example);
	}

	@Override
	public int deleteByPrimaryKey(Long id) {
		return messagesDao.deleteByPrimaryKey(id);
	}

	@Override
	public int insertSelective(Messages record) {
		return messagesDao.insertSelective(record);
	}

	@Override
	public List<Messages> selectByExample(MessagesExample example) {
		return messagesDao.selectByExample(example);
	}

	@Override
	public Messages selectByPrimaryKey(Long id) {
		return messagesDao.selectByPrimaryKey(id);
	}

	@Override
	public int updateByExampleSelective(Messages record, MessagesExample example) {
		return messagesDao.updateByExampleSelective(record, example);
	}

	@Override
	public int updateByPrimaryKeySelective(Messages record) {
		return messagesDao.updateByPrimaryKeySelective(record);
	}

	@Override
	public List<Messages> selectPage(Long shopId, String condition, int offset, int limit, Long maxId) {
		// A non-empty condition becomes a contains pattern, so abc turns into %abc%; null or an
		// empty string goes to the mapper untouched.
		if (condition != null && !"".equals(condition))
			condition = new StringBuilder("%").append(condition).append("%").toString();
		return messagesDao.selectPage(shopId, condition, offset, limit, maxId);
	}

	@Override
	public int selectCount(Long shopId, String condition) {
		if (condition != null && !"".equals(condition))
			condition = new StringBuilder("%").append(condition).append("%").toString();

		// The third argument is passed as null, so the count is not bounded by any maxId.
		return messagesDao.selectCount(shopId, condition, null);
	}

	@Override
	public List<Faq> getProblem(Integer offset, Integer limit) {
		return messagesDao.getProblem(offset, limit);
	}

	@Override
	public ServiceResultModel<Messages> getUnreply(Long shopId, String keyword, int offset, int limit, Long maxId) {
		ServiceResultModel<Messages> model = new ServiceResultModel<>();
		// With no usable maxId from the caller, the model returned by the mapper replaces the
		// empty one and carries the current max id for this shop and keyword.
		if (maxId != null && !maxId.equals(0l)) {
			model.setMaxId(maxId);
		} else {
			model = messagesDao.getUnreplyMaxId(shopId, keyword);
		}
		// A max id of 0 means nothing to list, so the page query is skipped and the model's data
		// stays unset.
		if (!model.getMaxId().equals(0l)) {
			List<Messages> list = messagesDao.getUnreply(shopId, keyword, offset, limit, model.getMaxId());
			model.setDate(list);
		}
		return model;
	}

	@Override
	public ServiceResultModel<Messages> getReply(Long shopId, String keyword, int offset, int limit, Long maxId) {
		ServiceResultModel<Messages> model = new ServiceResultModel<>();
		if (maxId != null && !maxId.equals(0l)) {
			model.setMaxId(maxId);
		} else {
			model = messagesDao.getReplyMaxId(shopId, keyword);
		}
		if (!model.getMaxId().equals(0l)) {
			List<Messages> list = messagesDao.getReply(shopId, keyword, offset, limit, model.getMaxId());
			model.setDate(list);
		}
		return model;
	}

	@Override
	public ServiceResultModel<Messages> getPushRecord(Long shopId, String condition, int offset, int limit, Long maxId) {
		ServiceResultModel<Messages> model = new ServiceResultModel<>();
		// Wrapping happens before the max-id lookup so that the lookup and the page query filter
		// on the same pattern.
		if (condition != null && !"".equals(condition))
			condition = new StringBuilder("%").append(condition).append("%").toString();
		if (maxId != null && !maxId.equals(0l)) {
			model.setMaxId(maxId);
		} else {
			model = messagesDao.selectPageMaxId(shopId, condition);
		}
		if (!model.getMaxId().equals(0l)) {
			List<Messages> list = messagesDao.selectPage(shopId, condition, offset, limit, model.getMaxId());
			model.setDate(list);
		}

		return model;
	}
}
