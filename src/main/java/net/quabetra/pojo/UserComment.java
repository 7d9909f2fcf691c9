/*
 * Holds one comment that a user left for a shop, with its text and creation time; the text is
 * trimmed on set.
 */
package net.quabetra.pojo;

import java.util.Date;

public class UserComment {
    /**
     * id is an Integer while userId and shopId are Long, and UserCommentExample's andIdEqualTo
     * takes an Integer to match, so ids above Integer.MAX_VALUE cannot be held.
     */
    private Integer id;

    private Long userId;

    private Long shopId;

    private String comment;

    private Date createTime;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getShopId() {
        return shopId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment == null ? null : comment.trim();
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }
}
