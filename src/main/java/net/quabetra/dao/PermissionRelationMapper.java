/*
 * MyBatis mapper for PermissionRelation rows with the same example and Long-key operations as
 * PermissionMapper.
 */
package net.quabetra.dao;

import java.util.List;

import net.quabetra.pojo.PermissionRelation;
import net.quabetra.pojo.PermissionRelationExample;

import org.apache.ibatis.annotations.Param;

public interface PermissionRelationMapper {
    long countByExample(PermissionRelationExample example);

    int deleteByExample(PermissionRelationExample example);

    int deleteByPrimaryKey(Long id);

    int insertSelective(PermissionRelation record);

    List<PermissionRelation> selectByExample(PermissionRelationExample example);

    PermissionRelation selectByPrimaryKey(Long id);

    int updateByExampleSelective(@Param("record") PermissionRelation record, @Param("example") PermissionRelationExample example);

    int updateByPrimaryKeySelective(PermissionRelation record);
}
