/*
 * Spring service bean registered as "netPermission" that forwards every INetPermissionService call
 * unchanged to the injected PermissionMapper and returns the mapper's result as is, such as a row
 * count or the rows read. It adds no checks, caching or transaction handling of its own.
 */
package net.quabetra.service.impl;

import java.util.List;

import net.quabetra.dao.PermissionMapper;
import net.quabetra.pojo.Permission;
import net.quabetra.pojo.PermissionExample;
import net.quabetra.service.INetPermissionService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("netPermission")
public class NetPermission implements INetPermissionService {

	/**
	 * Field injection: an instance made with new outside the Spring context keeps a null mapper,
	 * and every method then throws NullPointerException.
	 */
	@Autowired
	private PermissionMapper permissionDao;

	@Override
	public long countByExample(PermissionExample example) {
		return permissionDao.countByExample(example);
	}

	@Override
	public int deleteByExample(PermissionExample example) {
		return permissionDao.deleteByExample(example);
	}

	@Override
	public int deleteByPrimaryKey(Long id) {
		return permissionDao.deleteByPrimaryKey(id);
	}

	@Override
	public int insertSelective(Permission record) {
		return permissionDao.insertSelective(record);
	}

	@Override
	public List<Permission> selectByExample(PermissionExample example) {
		return permissionDao.selectByExample(example);
	}

	@Override
	public Permission selectByPrimaryKey(Long id) {
		return permissionDao.selectByPrimaryKey(id);
	}

	@Override
	public int updateByExampleSelective(Permission record, PermissionExample example) {
		return permissionDao.updateByExampleSelective(record, example);
	}

	@Override
	public int updateByPrimaryKeySelective(Permission record) {
		return permissionDao.updateByPrimaryKeySelective(record);
	}
}
