/*
 * MyBatis mapper for UserComment rows keyed by Integer, unlike the Long keys of the other mappers.
 * It adds a lookup of one comment by user and shop.
 */
package net.quabetra.dao;

import java.util.List;

import net.quabetra.pojo.UserComment;
import net.quabetra.pojo.UserCommentExample;

import org.apache.ibatis.annotations.Param;

public interface UserCommentMapper {
    long countByExample(UserCommentExample example);

    int deleteByExample(UserCommentExample example);

    int deleteByPrimaryKey(Integer id);

    int insertSelective(UserComment record);

    List<UserComment> selectByExample(UserCommentExample example);

    UserComment selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") UserComment record, @Param("example") UserCommentExample example);

    int updateByPrimaryKeySelective(UserComment record);

    /**
     * Returns a single object, so MyBatis throws TooManyResultsException if more than one row
     * matches and returns null if none does.
     */
    UserComment getComment(@Param("userId") Long userId, @Param("shopId") Long shopId);
}
