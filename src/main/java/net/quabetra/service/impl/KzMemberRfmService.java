/*
 * Spring service over member RFM records that forwards every count, delete, insert, select and
 * update call to the injected mapper and returns its result unchanged, with no checks or extra
 * logic of its own.
 */
package net.quabetra.service.impl;

import java.util.List;

import javax.annotation.Resource;

import net.quabetra.dao.KzMemberRfmMapper;
import net.quabetra.pojo.KzMemberRfm;
import net.quabetra.pojo.KzMemberRfmExample;
import net.quabetra.service.IKzMemberRfmService;

import org.springframework.stereotype.Service;

@Service("kzMemberRfmService")
public class KzMemberRfmService implements IKzMemberRfmService {
	@Resource
	private KzMemberRfmMapper kzMemberRfmDao;

	@Override
	public long countByExample(KzMemberRfmExample example) {
		return kzMemberRfmDao.countByExample(example);
	}

	@Override
	public int deleteByExample(KzMemberRfmExample example) {
		return kzMemberRfmDao.deleteByExample(example);
	}

	/**
	 * Takes the id as a boxed Long and hands it on as is; the int returned is the mapper's count
	 * of deleted rows.
	 */
	@Override
	public int deleteByPrimaryKey(Long id) {
		return kzMemberRfmDao.deleteByPrimaryKey(id);
	}

	@Override
	public int insertSelective(KzMemberRfm record) {
		return kzMemberRfmDao.insertSelective(record);
	}

	@Override
	public List<KzMemberRfm> selectByExample(KzMemberRfmExample example) {
		return kzMemberRfmDao.selectByExample(example);
	}

	@Override
	public KzMemberRfm selectByPrimaryKey(Long id) {
		return kzMemberRfmDao.selectByPrimaryKey(id);
	}

	@Override
	public int updateByExampleSelective(KzMemberRfm record, KzMemberRfmExample example) {
		return kzMemberRfmDao.updateByExampleSelective(record, example);
	}

	/**
	 * The record's id picks the row to change; the record goes to the mapper unaltered.
	 */
	@Override
	public int updateByPrimaryKeySelective(KzMemberRfm record) {
		return kzMemberRfmDao.updateByPrimaryKeySelective(record);
	}
}
