/*
 * MyBatis mapper for KzMemberRfm rows. It offers CRUD by example or by Long primary key, plus a
 * shop-scoped users listing paged by offset, limit and maxId.
 */
package net.quabetra.dao;

import java.util.List;

import net.quabetra.pojo.KzMemberRfm;
import net.quabetra.pojo.KzMemberRfmExample;
import net.quabetra.pojo.ServiceResultModel;
import net.quabetra.pojo.users;

import org.apache.ibatis.annotations.Param;

public interface KzMemberRfmMapper {
    long countByExample(KzMemberRfmExample example);

    int deleteByExample(KzMemberRfmExample example);

    int deleteByPrimaryKey(Long id);

    int insertSelective(KzMemberRfm record);

    List<KzMemberRfm> selectByExample(KzMemberRfmExample example);

    KzMemberRfm selectByPrimaryKey(Long id);

    int updateByExampleSelective(@Param("record") KzMemberRfm record, @Param("example") KzMemberRfmExample example);

    int updateByPrimaryKeySelective(KzMemberRfm record);

    ServiceResultModel<users> getUserRFMMaxId(@Param("shopId") Long shopId);

    List<users> getUserRFM(@Param("shopId") Long shopId, @Param("offset") Integer offset, @Param("limit") Integer limit, @Param("maxId") Long maxId);
}
