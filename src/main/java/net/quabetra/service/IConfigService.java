/*
 * Declares example-based count, delete, select and update over Config records, plus a selective
 * insert. It has no primary-key methods, so every select, update and delete goes through a
 * ConfigExample.
 */
package net.quabetra.service;

import java.util.List;

import net.quabetra.pojo.Config;
import net.quabetra.pojo.ConfigExample;

import org.apache.ibatis.annotations.Param;

public interface IConfigService {
    long countByExample(ConfigExample example);

    int deleteByExample(ConfigExample example);

    int insertSelective(Config record);

    List<Config> selectByExample(ConfigExample example);

    int updateByExampleSelective(@Param("record") Config record, @Param("example") ConfigExample example);
}
