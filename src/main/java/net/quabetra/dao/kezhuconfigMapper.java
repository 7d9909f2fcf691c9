/*
 * MyBatis mapper returning the single kezhuconfig row for a given type.
 */
package net.quabetra.dao;

import net.quabetra.pojo.kezhuconfig;

import org.apache.ibatis.annotations.Param;

public interface kezhuconfigMapper {
    kezhuconfig getConfigByType(@Param("type") String type);
}
