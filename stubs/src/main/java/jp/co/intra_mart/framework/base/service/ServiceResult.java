package jp.co.intra_mart.framework.base.service;

public interface ServiceResult {


}
