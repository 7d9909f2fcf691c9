/*
 * Links one permissionId to one userId under its own id. Nothing here stops two objects from
 * holding the same pair, and all three boxed Longs stay null until set.
 */
package net.quabetra.pojo;

public class PermissionRelation {
    private Long id;

    private Long permissionId;

    private Long userId;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getPermissionId() {
        return permissionId;
    }

    public void setPermissionId(Long permissionId) {
        this.permissionId = permissionId;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }
}
