/*
 * MyBatis mapper for Config rows with no primary-key methods, so every read, update, count and
 * delete goes through a ConfigExample.
 */
package net.quabetra.dao;

import java.util.List;

import net.quabetra.pojo.Config;
import net.quabetra.pojo.ConfigExample;

import org.apache.ibatis.annotations.Param;

public interface NetConfigMapper {
    long countByExample(ConfigExample example);

    int deleteByExample(ConfigExample example);

    int insertSelective(Config record);

    List<Config> selectByExample(ConfigExample example);

    int updateByExampleSelective(@Param("record") Config record, @Param("example") ConfigExample example);
}
