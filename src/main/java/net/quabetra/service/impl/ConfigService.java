/*
 * Spring service that passes config queries and writes by example criteria straight to the
 * injected config mapper and returns its counts and rows unchanged; it offers no key-based delete,
 * select or update.
 */
package net.quabetra.service.impl;

import java.util.List;

import javax.annotation.Resource;

import net.quabetra.dao.NetConfigMapper;
import net.quabetra.pojo.Config;
import net.quabetra.pojo.ConfigExample;
import net.quabetra.service.IConfigService;

import org.springframework.stereotype.Service;

@Service("configService")
public class ConfigService implements IConfigService {
	@Resource
	private NetConfigMapper configDao;

	@Override
	public long countByExample(ConfigExample example) {
		return configDao.countByExample(example);
	}

	@Override
	public int deleteByExample(ConfigExample example) {
		return configDao.deleteByExample(example);
	}

	@Override
	public int insertSelective(Config record) {
		return configDao.insertSelective(record);
	}

	@Override
	public List<Config> selectByExample(ConfigExample example) {
		return configDao.selectByExample(example);
	}

	/**
	 * Record supplies the new values and example picks the rows; the return is the mapper's count
	 * of updated rows.
	 */
	@Override
	public int updateByExampleSelective(Config record, ConfigExample example) {
		return configDao.updateByExampleSelective(record, example);
	}
}
