/*
 * Holds the binding guide as a chain: data, then modelSupportLanguage, then processStep text
 * beside processPictureList, whose entries each hold one picture URL. Any level may be null, so
 * callers check each step down the chain.
 */
package com.zalbelia.flsunworld.device.bean;

import java.util.List;

/** Binding steps of a printer model in the app language. */
public class DeviceBindFlowBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private ModelSupportLanguageBean modelSupportLanguage;

        public ModelSupportLanguageBean getModelSupportLanguage() {
            return modelSupportLanguage;
        }

        public void setModelSupportLanguage(ModelSupportLanguageBean modelSupportLanguage) {
            this.modelSupportLanguage = modelSupportLanguage;
        }

        public static class ModelSupportLanguageBean {
            /**
             * One string for the whole step text; nothing in this class links it to positions in
             * the picture list.
             */
            private String processStep;
            private List<ProcessPictureListBean> processPictureList;

            public String getProcessStep() {
                return processStep;
            }

            public void setProcessStep(String processStep) {
                this.processStep = processStep;
            }

            public List<ProcessPictureListBean> getProcessPictureList() {
                return processPictureList;
            }

            public void setProcessPictureList(List<ProcessPictureListBean> processPictureList) {
                this.processPictureList = processPictureList;
            }

            /**
             * Wraps a single URL per entry.
             */
            public static class ProcessPictureListBean {
                private String pictureUrl;

                public String getPictureUrl() {
                    return pictureUrl;
                }

                public void setPictureUrl(String pictureUrl) {
                    this.pictureUrl = pictureUrl;
                }
            }
        }
    }
}
