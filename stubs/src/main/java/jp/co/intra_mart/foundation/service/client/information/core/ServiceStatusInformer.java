package jp.co.intra_mart.foundation.service.client.information.core;

public class ServiceStatusInformer {


}
