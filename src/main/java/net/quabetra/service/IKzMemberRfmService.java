/*
 * Declares CRUD over KzMemberRfm records keyed by Long id. Counts, selects, updates and deletes
 * can go by KzMemberRfmExample criteria. Single-row select, update and delete go by primary key.
 */
package net.quabetra.service;

import java.util.List;

import net.quabetra.pojo.KzMemberRfm;
import net.quabetra.pojo.KzMemberRfmExample;

import org.apache.ibatis.annotations.Param;

public interface IKzMemberRfmService {
    long countByExample(KzMemberRfmExample example);

    int deleteByExample(KzMemberRfmExample example);

    int deleteByPrimaryKey(Long id);

    int insertSelective(KzMemberRfm record);

    List<KzMemberRfm> selectByExample(KzMemberRfmExample example);

    KzMemberRfm selectByPrimaryKey(Long id);

    int updateByExampleSelective(@Param("record") KzMemberRfm record, @Param("example") KzMemberRfmExample example);

    int updateByPrimaryKeySelective(KzMemberRfm record);
}
