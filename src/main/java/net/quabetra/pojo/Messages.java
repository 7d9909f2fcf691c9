/*
 * Holds one message row: shop, accepter and sender ids, type, level, title, content, a reply with
 * its time, and a creation time. Every String setter trims its input and keeps null as null; ids
 * and dates are stored as given.
 */
package net.quabetra.pojo;

import java.util.Date;

public class Messages {
    private Long id;

    private Long shopId;

    private Long accepter;

    private Long sender;

    private String messageType;

    private String level;

    private String title;

    private String content;

    /**
     * reply and replyTime are separate fields. Setting one leaves the other untouched, so a reply
     * can sit beside a null replyTime unless callers set both.
     */
    private String reply;

    private Date replyTime;

    private Date createTime;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getShopId() {
        return shopId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public Long getAccepter() {
        return accepter;
    }

    public void setAccepter(Long accepter) {
        this.accepter = accepter;
    }

    public Long getSender() {
        return sender;
    }

    public void setSender(Long sender) {
        this.sender = sender;
    }

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType == null ? null : messageType.trim();
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level == null ? null : level.trim();
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title == null ? null : title.trim();
    }

    public String getContent() {
        return content;
    }

    /**
     * trim() strips all leading and trailing characters up to a space, including newlines, so
     * blank lines at either end of the content are dropped.
     */
    public void setContent(String content) {
        this.content = content == null ? null : content.trim();
    }

    public String getReply() {
        return reply;
    }

    public void setReply(String reply) {
        this.reply = reply == null ? null : reply.trim();
    }

    public Date getReplyTime() {
        return replyTime;
    }

    public void setReplyTime(Date replyTime) {
        this.replyTime = replyTime;
    }

    /**
     * Returns the stored Date instance, so changing it in place changes this message.
     */
    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }
}
