/*
 * Declares CRUD over UserComment records plus getComment, which looks up one comment by a Long
 * userId and shopId pair. Unlike the other services here that have primary-key methods, its key is
 * an Integer, so deleteByPrimaryKey and selectByPrimaryKey take Integer ids.
 */
package net.quabetra.service;

import java.util.List;

import net.quabetra.pojo.UserComment;
import net.quabetra.pojo.UserCommentExample;

import org.apache.ibatis.annotations.Param;

public interface IUserCommentService {
    long countByExample(UserCommentExample example);

    int deleteByExample(UserCommentExample example);

    int deleteByPrimaryKey(Integer id);

    int insertSelective(UserComment record);

    List<UserComment> selectByExample(UserCommentExample example);

    UserComment selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") UserComment record, @Param("example") UserCommentExample example);

    int updateByPrimaryKeySelective(UserComment record);

    //自定义方法
    UserComment getComment(@Param(value = "userId") Long userId, @Param(value = "shopId") Long shopId);
}
