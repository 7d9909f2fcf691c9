/*
 * MyBatis mapper whose only statement writes a Logs record through insertSelective.
 */
package net.quabetra.dao;

import net.quabetra.pojo.Logs;

public interface NetLogsMapper {
    int insertSelective(Logs record);
}
