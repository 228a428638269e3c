package com.dornebex.albusair.bridge.models

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject

/**
 * 구성된 화면정보 검증작업의 결과 상태
 *
 * @property action 발생시킨 이벤트의 식별자
 * @property data 선택적 데이터 페이로드
 */
data class ShowUiResult(
    val action: String,
    val data: JsonElement = JsonNull.INSTANCE
) {
    /**
     * The constants carry JsonNull data. Because this is a data class, any result with the same
     * action and JsonNull data is equal to them.
     */
    companion object {
        private const val ACTION_BACK: String = "Back"
        private const val ACTION_CANCEL: String = "Cancel"
        private const val ACTION_SKIP: String = "Skip"
        private const val ACTION_DELETE: String = "Delete"
        private const val ACTION_JUMP: String = "Jump"
        private const val ACTION_VALIDATE: String = "Validate"

        /**
         * The date pattern has no zone offset, so Date values passed to validate are written in
         * the JVM default time zone.
         */
        private val gson: Gson =
            GsonBuilder()
                // 날짜는 지정된 형식의 문자열로 직렬화
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                .create()

        /**
         * 시스템의 뒤로가기 버튼을 클릭하여 현재 화면을 Close 되었음을 나타냅니다.
         */
        val BACK = ShowUiResult(ACTION_BACK)

        /**
         * 취소되었음을 나타냅니다.
         */
        val CANCEL = ShowUiResult(ACTION_CANCEL)

        /**
         * 후속 작업이 생략되었음을 나타냅니다.
         */
        val SKIP = ShowUiResult(ACTION_SKIP)

        /**
         * 데이터 삭제가 요청되었음을 나타냅니다.
         */
        val DELETE = ShowUiResult(ACTION_DELETE)

        /**
         * 네비게이션 이동 결과를 나타냅니다.
         *
         * @param view 이동할 화면의 ViewId
         * @param id 선택적으로 id를 첨부할 수 있습니다. Number 또는 String 타입 자동 변환
         */
        fun jump(view: String, id: Any? = null): ShowUiResult {
            val jsonObject = JsonObject()
            jsonObject.addProperty("view", view)

            // A null id leaves the "id" key out, and ids of any other type, such as Boolean, are
            // silently dropped.
            when (id) {
                is Number -> jsonObject.addProperty("id", id)
                is String -> jsonObject.addProperty("id", id)
                // 다른 타입은 무시
            }
            return ShowUiResult(ACTION_JUMP, jsonObject)
        }

        /**
         * 구성되거나 기록된 데이터에 대한 정상적 검증작업 결과를 나타냅니다.
         *
         * @param data 검증작업에 대한 결과로 전달 할 데이터
         */
        fun validate(data: Any): ShowUiResult {
            return ShowUiResult(ACTION_VALIDATE, gson.toJsonTree(data))
        }
    }
}
