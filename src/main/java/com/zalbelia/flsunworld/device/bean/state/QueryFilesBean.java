/*
 * Describes one directory listing: the outer class wraps a data body with the listed path, the
 * storage type and a list of file entries. Each entry keeps name, path, image, duration, quality
 * and size, all as strings returned as set.
 */
package com.zalbelia.flsunworld.device.bean.state;

import java.util.List;

/** File list of the printer (MQTT 30); an empty path means internal storage (storageType 1), else USB (2). */
public class QueryFilesBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Together with storageType this tells the two storages apart; the two fields are set
         * independently, so nothing keeps them consistent.
         */
        private String path;
        /**
         * A String, not an int, so a check for storage 1 must compare against "1".
         */
        private String storageType;
        private List<FilesBean> files;

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public String getStorageType() {
            return storageType;
        }

        public void setStorageType(String storageType) {
            this.storageType = storageType;
        }

        public List<FilesBean> getFiles() {
            return files;
        }

        public void setFiles(List<FilesBean> files) {
            this.files = files;
        }

        public static class FilesBean {
            /**
             * The underscored names carry into the getters and setters too, such as getFile_name,
             * so renaming a field means renaming its accessors.
             */
            private String file_name;
            private String file_path;
            private String img;
            private String duration;
            private String quality;
            /**
             * Size and duration are text; any arithmetic or sorting by them needs parsing first,
             * since as strings "10" sorts before "9".
             */
            private String file_size;

            public String getFile_name() {
                return file_name;
            }

            public void setFile_name(String file_name) {
                this.file_name = file_name;
            }

            public String getFile_path() {
                return file_path;
            }

            public void setFile_path(String file_path) {
                this.file_path = file_path;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getDuration() {
                return duration;
            }

            public void setDuration(String duration) {
                this.duration = duration;
            }

            public String getQuality() {
                return quality;
            }

            public void setQuality(String quality) {
                this.quality = quality;
            }

            public String getFile_size() {
                return file_size;
            }

            public void setFile_size(String file_size) {
                this.file_size = file_size;
            }
        }
    }
}
