/*
 * MyBatis mapper for Permission rows. It supports count, select, update and delete by
 * PermissionExample or by Long id, plus insertSelective. The int results of inserts, updates and
 * deletes are MyBatis's affected-row counts.
 */
package net.quabetra.dao;

import java.util.List;

import net.quabetra.pojo.Permission;
import net.quabetra.pojo.PermissionExample;

import org.apache.ibatis.annotations.Param;

public interface PermissionMapper {
    long countByExample(PermissionExample example);

    int deleteByExample(PermissionExample example);

    int deleteByPrimaryKey(Long id);

    int insertSelective(Permission record);

    List<Permission> selectByExample(PermissionExample example);

    Permission selectByPrimaryKey(Long id);

    int updateByExampleSelective(@Param("record") Permission record, @Param("example") PermissionExample example);

    int updateByPrimaryKeySelective(Permission record);
}
