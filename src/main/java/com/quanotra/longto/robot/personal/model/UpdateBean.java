/*
 * Wraps one nested APP record holding detail, code, version and path strings. The outer field
 * starts null until setApp is called, while a new APP starts with all four strings empty.
 */
package com.quanotra.longto.robot.personal.model;

public final class UpdateBean {
    /**
     * Null until setApp runs, so callers of getApp must handle a missing record.
     */
    private APP App;

    public final APP getApp() {
        return this.App;
    }

    public final void setApp(APP app) {
        this.App = app;
    }

    public static final class APP {
        private String detail;
        private String code;
        private String version;
        private String path;

        public APP() {
            String str = "";
            this.detail = str;
            this.code = str;
            this.version = str;
            this.path = str;
        }

        public final String getCode() {
            return this.code;
        }

        public final String getDetail() {
            return this.detail;
        }

        public final String getPath() {
            return this.path;
        }

        public final String getVersion() {
            return this.version;
        }

        /**
         * The APP setters have no null checks, so any field can be set to null after construction.
         */
        public final void setCode(String str) {
            this.code = str;
        }

        public final void setDetail(String str) {
            this.detail = str;
        }

        public final void setPath(String str) {
            this.path = str;
        }

        public final void setVersion(String str) {
            this.version = str;
        }
    }
}
