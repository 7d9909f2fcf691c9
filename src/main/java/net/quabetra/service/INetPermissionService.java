/*
 * Declares CRUD over Permission records keyed by Long id. Count, select, update and delete work by
 * example. Select, update and delete also work by primary key, and there is a selective insert.
 */
package net.quabetra.service;

import java.util.List;

import net.quabetra.pojo.Permission;
import net.quabetra.pojo.PermissionExample;

import org.apache.ibatis.annotations.Param;

public interface INetPermissionService {
    long countByExample(PermissionExample example);

    int deleteByExample(PermissionExample example);

    int deleteByPrimaryKey(Long id);

    int insertSelective(Permission record);

    List<Permission> selectByExample(PermissionExample example);

    Permission selectByPrimaryKey(Long id);

    int updateByExampleSelective(@Param("record") Permission record, @Param("example") PermissionExample example);

    int updateByPrimaryKeySelective(Permission record);

}
