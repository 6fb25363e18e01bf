package com.welrevan.wyt.aaakotlin.data

/**
 * 角色类型
 * assistant 聊天内容由机器人生成
 * user 聊天内容由用户生成
 */
enum class ChatRoleType {
    /**
     * Lowercase constants make name() return exactly "user" and "assistant".
     */
    user,
    assistant;
}
