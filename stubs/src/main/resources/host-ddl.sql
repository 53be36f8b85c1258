/*
 * Stand-in for the tables of the host products that the project's SQL reads or writes
 * directly: intra-mart organisation master (b_m_*) and workflow (b_bpw_*), start pack (isp*)
 * and QuickBinder (qbs_x_*). Only the columns the project's SQL uses.
 */

DROP TABLE IF EXISTS b_bpw_m_activity;
DROP TABLE IF EXISTS b_bpw_m_application_key;
DROP TABLE IF EXISTS b_bpw_m_category;
DROP TABLE IF EXISTS b_bpw_m_process;
DROP TABLE IF EXISTS b_bpw_m_process_adapter;
DROP TABLE IF EXISTS b_bpw_m_process_def;
DROP TABLE IF EXISTS b_bpw_m_version;
DROP TABLE IF EXISTS b_m_company_version_b;
DROP TABLE IF EXISTS b_m_department_attach_b;
DROP TABLE IF EXISTS b_m_department_attach_t;
DROP TABLE IF EXISTS b_m_department_b;
DROP TABLE IF EXISTS b_m_department_inclusion_b;
DROP TABLE IF EXISTS b_m_department_main_t;
DROP TABLE IF EXISTS b_m_department_t;
DROP TABLE IF EXISTS b_m_department_t_i;
DROP TABLE IF EXISTS b_m_post_t;
DROP TABLE IF EXISTS b_m_post_t_i;
DROP TABLE IF EXISTS b_m_public_group_attach_t;
DROP TABLE IF EXISTS b_m_public_group_t;
DROP TABLE IF EXISTS b_m_public_group_t_i;
DROP TABLE IF EXISTS b_m_role_attach_t;
DROP TABLE IF EXISTS b_m_role_i;
DROP TABLE IF EXISTS b_m_user_b;
DROP TABLE IF EXISTS b_m_user_t;
DROP TABLE IF EXISTS b_m_user_t_i;
DROP TABLE IF EXISTS ispdocm_document;
DROP TABLE IF EXISTS ispdocm_folder;
DROP TABLE IF EXISTS ispdocm_folder_inclusion;
DROP TABLE IF EXISTS ispdocm_wkf_flag;
DROP TABLE IF EXISTS ispm_bulletin_cls;
DROP TABLE IF EXISTS ispm_bulletin_cls_inclusion;
DROP TABLE IF EXISTS ispm_document_folder;
DROP TABLE IF EXISTS ispm_document_folder_inclusion;
DROP TABLE IF EXISTS ispntcm_bulletin_cls;
DROP TABLE IF EXISTS ispntcm_bulletin_cls_inclusion;
DROP TABLE IF EXISTS ispntct_bulletin_info;
DROP TABLE IF EXISTS ispt_article;
DROP TABLE IF EXISTS ispt_file;
DROP TABLE IF EXISTS qbs_x_attrlist;
DROP TABLE IF EXISTS qbs_x_data;
DROP TABLE IF EXISTS qbs_x_db;
DROP TABLE IF EXISTS qbs_x_file;
DROP TABLE IF EXISTS qbs_x_log;
DROP TABLE IF EXISTS qbs_x_security;
DROP TABLE IF EXISTS qbs_x_tree;
DROP TABLE IF EXISTS qbs_x_treerel;
DROP SEQUENCE IF EXISTS qbs_x_logseq;

CREATE TABLE b_bpw_m_activity (
    activity_cd VARCHAR,
    activity_name VARCHAR,
    activity_type_cd VARCHAR,
    process_def_cd VARCHAR,
    version_cd VARCHAR
);

CREATE TABLE b_bpw_m_application_key (
    application_key VARCHAR,
    application_key_no VARCHAR,
    process_cd VARCHAR
);

CREATE TABLE b_bpw_m_category (
    category_cd VARCHAR,
    category_name VARCHAR
);

CREATE TABLE b_bpw_m_process (
    draft_user_cd VARCHAR,
    parent_process_cd VARCHAR,
    process_cd VARCHAR,
    process_def_cd VARCHAR,
    version_cd VARCHAR
);

CREATE TABLE b_bpw_m_process_adapter (
    activity_cd VARCHAR,
    draft_type_kind VARCHAR,
    process_def_cd VARCHAR,
    version_cd VARCHAR
);

CREATE TABLE b_bpw_m_process_def (
    category_cd VARCHAR,
    invalid_flag VARCHAR,
    last_version_cd VARCHAR,
    process_class_code VARCHAR,
    process_def_cd VARCHAR
);

CREATE TABLE b_bpw_m_version (
    end_date VARCHAR,
    process_def_cd VARCHAR,
    process_def_name VARCHAR,
    start_activity_cd VARCHAR,
    start_date VARCHAR,
    version_cd VARCHAR,
    version_name VARCHAR
);

CREATE TABLE b_m_company_version_b (
    company_cd VARCHAR,
    end_date VARCHAR,
    start_date VARCHAR,
    version_cd VARCHAR
);

CREATE TABLE b_m_department_attach_b (
    company_cd VARCHAR,
    department_cd VARCHAR,
    user_cd VARCHAR
);

CREATE TABLE b_m_department_attach_t (
    company_cd VARCHAR,
    department_cd VARCHAR,
    end_date VARCHAR,
    post_cd VARCHAR,
    start_date VARCHAR,
    user_cd VARCHAR
);

CREATE TABLE b_m_department_b (
    company_cd VARCHAR,
    department_cd VARCHAR,
    sort_key NUMERIC
);

CREATE TABLE b_m_department_inclusion_b (
    company_cd VARCHAR,
    department_cd VARCHAR,
    depth NUMERIC,
    parent_department_cd VARCHAR,
    version_cd VARCHAR
);

CREATE TABLE b_m_department_main_t (
    company_cd VARCHAR,
    department_cd VARCHAR,
    end_date VARCHAR,
    start_date VARCHAR,
    user_cd VARCHAR
);

CREATE TABLE b_m_department_t (
    company_cd VARCHAR,
    department_cd VARCHAR,
    end_date VARCHAR,
    start_date VARCHAR,
    term_cd VARCHAR
);

CREATE TABLE b_m_department_t_i (
    company_cd VARCHAR,
    department_cd VARCHAR,
    department_name VARCHAR,
    locale_id VARCHAR,
    term_cd VARCHAR
);

CREATE TABLE b_m_post_t (
    company_cd VARCHAR,
    end_date VARCHAR,
    post_cd VARCHAR,
    start_date VARCHAR,
    term_cd VARCHAR
);

CREATE TABLE b_m_post_t_i (
    company_cd VARCHAR,
    locale_id VARCHAR,
    post_cd VARCHAR,
    post_name VARCHAR,
    term_cd VARCHAR
);

CREATE TABLE b_m_public_group_attach_t (
    end_date VARCHAR,
    public_group_cd VARCHAR,
    public_group_set_cd VARCHAR,
    start_date VARCHAR,
    user_cd VARCHAR
);

CREATE TABLE b_m_public_group_t (
    end_date VARCHAR,
    public_group_cd VARCHAR,
    public_group_set_cd VARCHAR,
    start_date VARCHAR,
    term_cd VARCHAR
);

CREATE TABLE b_m_public_group_t_i (
    locale_id VARCHAR,
    public_group_cd VARCHAR,
    public_group_name VARCHAR,
    public_group_set_cd VARCHAR,
    term_cd VARCHAR
);

CREATE TABLE b_m_role_attach_t (
    end_date VARCHAR,
    role_id VARCHAR,
    start_date VARCHAR,
    user_cd VARCHAR
);

CREATE TABLE b_m_role_i (
    locale_id VARCHAR,
    role_id VARCHAR,
    role_name VARCHAR
);

CREATE TABLE b_m_user_b (
    notes VARCHAR,
    user_cd VARCHAR
);

CREATE TABLE b_m_user_t (
    end_date VARCHAR,
    start_date VARCHAR,
    term_cd VARCHAR,
    user_cd VARCHAR,
    telephone_number VARCHAR,
    fax_number VARCHAR,
    extension_number VARCHAR,
    extension_fax_number VARCHAR,
    mobile_number VARCHAR,
    country_cd VARCHAR,
    zip_cd VARCHAR,
    email_address1 VARCHAR,
    email_address2 VARCHAR,
    mobile_email_address VARCHAR,
    url VARCHAR
);

CREATE TABLE b_m_user_t_i (
    locale_id VARCHAR,
    term_cd VARCHAR,
    user_cd VARCHAR,
    user_name VARCHAR,
    user_name_syllabary VARCHAR,
    user_name_english VARCHAR,
    address VARCHAR
);

CREATE TABLE ispdocm_document (
    document_cd VARCHAR,
    article_cd VARCHAR,
    folder_cd VARCHAR,
    document_name VARCHAR,
    str1 VARCHAR,
    str2 VARCHAR,
    str3 VARCHAR,
    notes VARCHAR,
    sort_key NUMERIC,
    insert_user_cd VARCHAR,
    insert_user_name VARCHAR,
    insert_date VARCHAR,
    record_user_cd VARCHAR,
    record_user_name VARCHAR,
    record_date VARCHAR,
    exist_flag VARCHAR
);

CREATE TABLE ispdocm_folder (
    folder_cd VARCHAR,
    folder_name VARCHAR,
    insert_user_cd VARCHAR,
    sort_key NUMERIC,
    wkf_flag VARCHAR
);

CREATE TABLE ispdocm_folder_inclusion (
    depth NUMERIC,
    folder_cd VARCHAR,
    parent_folder_cd VARCHAR,
    record_date VARCHAR,
    record_user_cd VARCHAR
);

CREATE TABLE ispdocm_wkf_flag (
    document_cd VARCHAR,
    flag VARCHAR,
    parameter_cd VARCHAR,
    operate_type VARCHAR
);

CREATE TABLE ispm_bulletin_cls (
    bulletin_cls_cd VARCHAR,
    bulletin_cls_name VARCHAR,
    kind_flg VARCHAR,
    sort_key NUMERIC
);

CREATE TABLE ispm_bulletin_cls_inclusion (
    bulletin_cls_cd VARCHAR,
    cls_depth NUMERIC,
    parent_bulletin_cls_cd VARCHAR
);

CREATE TABLE ispm_document_folder (
    folder_cd VARCHAR,
    folder_name VARCHAR,
    insert_user_cd VARCHAR,
    sort_key NUMERIC
);

CREATE TABLE ispm_document_folder_inclusion (
    folder_cd VARCHAR,
    folder_depth NUMERIC,
    parent_folder_cd VARCHAR
);

CREATE TABLE ispntcm_bulletin_cls (
    bulletin_cls_cd VARCHAR,
    bulletin_cls_name VARCHAR,
    kind_flg VARCHAR,
    sort_key NUMERIC
);

CREATE TABLE ispntcm_bulletin_cls_inclusion (
    bulletin_cls_cd VARCHAR,
    depth NUMERIC,
    parent_bulletin_cls_cd VARCHAR
);

CREATE TABLE ispntct_bulletin_info (
    bulletin_info_cd VARCHAR,
    bulletin_cls_cd VARCHAR,
    thread_cd VARCHAR,
    article_cd VARCHAR,
    parent_cd VARCHAR,
    title VARCHAR,
    contents VARCHAR,
    insert_user_cd VARCHAR,
    insert_user_name VARCHAR,
    insert_date VARCHAR,
    record_user_cd VARCHAR,
    record_user_name VARCHAR,
    record_date VARCHAR
);

CREATE TABLE ispt_article (
    article_cd VARCHAR,
    article_cls_cd VARCHAR
);

CREATE TABLE ispt_file (
    file_cd VARCHAR,
    article_cd VARCHAR,
    physical_file_name VARCHAR,
    logical_file_name VARCHAR,
    insert_user_cd VARCHAR,
    insert_user_name VARCHAR,
    insert_date VARCHAR,
    notes VARCHAR,
    record_user_cd VARCHAR,
    record_user_name VARCHAR,
    record_date VARCHAR
);

CREATE TABLE qbs_x_attrlist (
    col VARCHAR,
    collength NUMERIC,
    colname VARCHAR,
    colsys VARCHAR,
    coltype VARCHAR,
    dbid VARCHAR
);

CREATE TABLE qbs_x_data (
    dataid VARCHAR,
    dbid VARCHAR,
    treeid VARCHAR,
    securityid VARCHAR,
    checkout VARCHAR,
    checkoutdate TIMESTAMP,
    ver VARCHAR,
    rev VARCHAR,
    col1001 VARCHAR,
    col1002 TIMESTAMP,
    col1003 NUMERIC,
    col1004 TIMESTAMP,
    col1005 VARCHAR,
    col1006 NUMERIC,
    col1007 TIMESTAMP,
    col1008 TIMESTAMP
);

CREATE TABLE qbs_x_db (
    dbid VARCHAR,
    dbname VARCHAR
);

CREATE TABLE qbs_x_file (
    dataid VARCHAR,
    filename VARCHAR,
    version NUMERIC,
    fileid VARCHAR,
    makethumbnail NUMERIC,
    makethumbnailtype NUMERIC,
    mdate TIMESTAMP,
    filesize NUMERIC,
    filecomment VARCHAR
);

CREATE TABLE qbs_x_log (
    logid NUMERIC,
    logdate TIMESTAMP,
    logtype NUMERIC,
    dbname VARCHAR,
    username VARCHAR,
    treename VARCHAR,
    dataname VARCHAR,
    logcomment VARCHAR,
    dbid VARCHAR,
    treeid VARCHAR,
    userid VARCHAR,
    dataid VARCHAR,
    fileid VARCHAR
);

CREATE TABLE qbs_x_security (
    securityid VARCHAR,
    writedata VARCHAR
);

CREATE TABLE qbs_x_tree (
    dbid VARCHAR,
    lv VARCHAR,
    mdate VARCHAR,
    ncf VARCHAR,
    orderid VARCHAR,
    pnode VARCHAR,
    securityid VARCHAR,
    treecomment VARCHAR,
    treeid VARCHAR,
    treename VARCHAR,
    treenote VARCHAR,
    treevec NUMERIC,
    viewtype NUMERIC
);

CREATE TABLE qbs_x_treerel (
    lv VARCHAR,
    pnode VARCHAR,
    treeid VARCHAR,
    treename VARCHAR
);

CREATE SEQUENCE qbs_x_logseq;
