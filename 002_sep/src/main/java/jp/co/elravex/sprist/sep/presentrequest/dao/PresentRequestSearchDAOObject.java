package jp.co.elravex.sprist.sep.presentrequest.dao;

public class PresentRequestSearchDAOObject extends jp.co.elravex.sprist.sep.common.dao.SepDAOObject {
}
