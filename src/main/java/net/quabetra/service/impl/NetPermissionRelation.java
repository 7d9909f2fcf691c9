/*
 * Spring service for permission relations that forwards each count, delete, insert, select and
 * update call to its mapper and returns the mapper's result unchanged.
 */
package net.quabetra.service.impl;

import java.util.List;

import net.quabetra.dao.PermissionRelationMapper;
import net.quabetra.pojo.PermissionRelation;
import net.quabetra.pojo.PermissionRelationExample;
import net.quabetra.service.INetPermissionRelationService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("netPermissionRelation")
public class NetPermissionRelation implements INetPermissionRelationService {

	@Autowired
	private PermissionRelationMapper permissionRelationDao;

	@Override
	public long countByExample(PermissionRelationExample example) {
		return permissionRelationDao.countByExample(example);
	}

	@Override
	public int deleteByExample(PermissionRelationExample example) {
		return permissionRelationDao.deleteByExample(example);
	}

	@Override
	public int deleteByPrimaryKey(Long id) {
		return permissionRelationDao.deleteByPrimaryKey(id);
	}

	/**
	 * The record is passed on as given; the result is the mapper's insert count.
	 */
	@Override
	public int insertSelective(PermissionRelation record) {
		return permissionRelationDao.insertSelective(record);
	}

	@Override
	public List<PermissionRelation> selectByExample(PermissionRelationExample example) {
		return permissionRelationDao.selectByExample(example);
	}

	@Override
	public PermissionRelation selectByPrimaryKey(Long id) {
		return permissionRelationDao.selectByPrimaryKey(id);
	}

	/**
	 * Example chooses the rows and record holds the values written to them; the int returned is
	 * the mapper's count of updated rows.
	 */
	@Override
	public int updateByExampleSelective(PermissionRelation record, PermissionRelationExample example) {
		return permissionRelationDao.updateByExampleSelective(record, example);
	}

	@Override
	public int updateByPrimaryKeySelective(PermissionRelation record) {
		return permissionRelationDao.updateByPrimaryKeySelective(record);
	}
}
