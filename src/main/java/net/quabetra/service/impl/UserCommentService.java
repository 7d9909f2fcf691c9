/*
 * User comment service that forwards to UserCommentMapper. Besides the usual count, delete,
 * insert, select and update methods, it offers getComment, which looks up a comment by the pair of
 * user id and shop id. Primary keys here are Integer rather than Long.
 */
package net.quabetra.service.impl;

import java.util.List;

import javax.annotation.Resource;

import net.quabetra.dao.UserCommentMapper;
import net.quabetra.pojo.UserComment;
import net.quabetra.pojo.UserCommentExample;
import net.quabetra.service.IUserCommentService;

import org.springframework.stereotype.Service;

@Service("userCommentService")
public class UserCommentService implements IUserCommentService {

	@Resource
	private UserCommentMapper userCommentDao;

	/**
	 * Returns whatever single comment the mapper finds for this user and shop. Nothing here checks
	 * for duplicates or for absence.
	 */
	@Override
	public UserComment getComment(Long userId, Long shopId) {
		return userCommentDao.getComment(userId, shopId);
	}

	@Override
	public long countByExample(UserCommentExample example) {
		return userCommentDao.countByExample(example);
	}

	@Override
	public int deleteByExample(UserCommentExample example) {
		return userCommentDao.deleteByExample(example);
	}

	@Override
	public int deleteByPrimaryKey(Integer id) {
		return userCommentDao.deleteByPrimaryKey(id);
	}

	@Override
	public int insertSelective(UserComment record) {
		return userCommentDao.insertSelective(record);
	}

	@Override
	public List<UserComment> selectByExample(UserCommentExample example) {
		return userCommentDao.selectByExample(example);
	}

	@Override
	public UserComment selectByPrimaryKey(Integer id) {
		return userCommentDao.selectByPrimaryKey(id);
	}

	@Override
	public int updateByExampleSelective(UserComment record, UserCommentExample example) {
		return userCommentDao.updateByExampleSelective(record, example);
	}

	@Override
	public int updateByPrimaryKeySelective(UserComment record) {
		return userCommentDao.updateByPrimaryKeySelective(record);
	}

}
