package jp.co.elravex.sprist.scm.common.service;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.intra_mart.framework.base.service.RequestException;
import jp.co.intra_mart.framework.system.exception.SystemException;

public class BaseValidator {

    public BaseValidator(String backApplicationId, String backServiceId, BaseServiceIF service) {
        // TODO
    }

    public BaseValidator(String backApplicationId, String backServiceId, BaseServiceIF service, boolean batch) {
        // TODO
    }

    public BaseValidator(BaseServiceIF service) {
        // TODO
    }

    public BaseValidator(BaseServiceIF service, boolean batch) {
        // TODO
    }

    protected String strBackApplicationID;

    protected String strBackServiceID;

    protected String strThrowExceptionDiv;

    public void setThrowExceptionDiv(String div) {
        throw new UnsupportedOperationException("TODO");
    }

    public void setStockError(boolean stock) {
        throw new UnsupportedOperationException("TODO");
    }

    public void throwStockRequestException() throws RequestException, SystemException {
        throw new UnsupportedOperationException("TODO");
    }

    public void startValidate() {
        throw new UnsupportedOperationException("TODO");
    }

    public void startValidate(String methodName) {
        throw new UnsupportedOperationException("TODO");
    }

    public void endValidate() {
        throw new UnsupportedOperationException("TODO");
    }

    public void endValidate(String methodName) {
        throw new UnsupportedOperationException("TODO");
    }

    public void throwScmSystemException(Exception e) throws ScmSystemException {
        throw new UnsupportedOperationException("TODO");
    }

    public void throwScmSystemException(String methodName, Exception e, String keyInfo) throws ScmSystemException {
        throw new UnsupportedOperationException("TODO");
    }

    public void createValidate(String messageId, String labelKey, String param) throws RequestException, SystemException {
        throw new UnsupportedOperationException("TODO");
    }

    public void createValidate2(String messageId, String label, String param) throws RequestException, SystemException {
        throw new UnsupportedOperationException("TODO");
    }

    public void createValidateRow(String messageId, String label, int rowNo, String param) throws RequestException, SystemException {
        throw new UnsupportedOperationException("TODO");
    }

    public void createValidateTab(String messageId, String labelKey, String tabLabelKey, String param) throws RequestException, SystemException {
        throw new UnsupportedOperationException("TODO");
    }

    public void createValidateTab2(String messageId, String labelKey, String tabLabelKey, String param) throws RequestException, SystemException {
        throw new UnsupportedOperationException("TODO");
    }

    public void createValidateTabRow(String messageId, String labelKey, int rowNo, String tabLabelKey, String param) throws RequestException, SystemException {
        throw new UnsupportedOperationException("TODO");
    }

    public void createValidateDetail(String messageId, String labelKey, String param, String detailTitle) throws RequestException, SystemException {
        throw new UnsupportedOperationException("TODO");
    }

    public void createValidateTabDetail(String messageId, String labelKey, String tabLabelKey, String param, String detailTitle) throws RequestException, SystemException {
        throw new UnsupportedOperationException("TODO");
    }

    public void createValidateTabDetailRow(String messageId, String labelKey, int rowNo, String tabLabelKey, String param, String detailTitle) throws RequestException, SystemException {
        throw new UnsupportedOperationException("TODO");
    }
}
