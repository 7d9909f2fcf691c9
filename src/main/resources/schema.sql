DROP TABLE IF EXISTS users;
CREATE TABLE users (
  id BIGINT NOT NULL AUTO_INCREMENT,
  username VARCHAR(255),
  password VARCHAR(255),
  phone VARCHAR(255),
  nickname VARCHAR(255),
  user_no VARCHAR(255),
  user_type VARCHAR(255),
  sex VARCHAR(255),
  email VARCHAR(255),
  address VARCHAR(255),
  id_card VARCHAR(255),
  points DOUBLE DEFAULT 0,
  points_frozened DOUBLE DEFAULT 0,
  points_returned DOUBLE DEFAULT 0,
  points_consumed DOUBLE DEFAULT 0,
  points_invite DOUBLE DEFAULT 0,
  match_code VARCHAR(255),
  match_time DATETIME,
  match_life INT DEFAULT 0,
  frozened INT DEFAULT 0,
  frozen_id BIGINT DEFAULT 0,
  last_visit DATETIME,
  platform VARCHAR(255),
  push_id VARCHAR(255),
  push_rule INT DEFAULT 0,
  wechat_openid VARCHAR(255),
  eb_wechat_openid VARCHAR(255),
  wechat_unionid VARCHAR(255),
  shop_id BIGINT DEFAULT 0,
  inviter_id BIGINT DEFAULT 0,
  fail_num INT DEFAULT 0,
  vipcard VARCHAR(255),
  vipcardface VARCHAR(255),
  shop_wechat_id INT DEFAULT 0,
  clientmanager_id BIGINT DEFAULT 0,
  clientmanager_name VARCHAR(255),
  version INT DEFAULT 0,
  create_time DATETIME DEFAULT CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

DROP TABLE IF EXISTS shops;
CREATE TABLE shops (
  id BIGINT NOT NULL AUTO_INCREMENT,
  name VARCHAR(255),
  subtype INT DEFAULT 0,
  type INT DEFAULT 0,
  status VARCHAR(255),
  frozened INT DEFAULT 0,
  group_id BIGINT DEFAULT 0,
  agent_id BIGINT DEFAULT 0,
  invite_code VARCHAR(255),
  province VARCHAR(255),
  city VARCHAR(255),
  district VARCHAR(255),
  address VARCHAR(255),
  phone VARCHAR(255),
  return_percent FLOAT DEFAULT 0,
  kezhu_credit DOUBLE DEFAULT 0,
  group_credit DOUBLE DEFAULT 0,
  points_returned DOUBLE DEFAULT 0,
  points_consumed_home DOUBLE DEFAULT 0,
  points_consumed_group DOUBLE DEFAULT 0,
  points_consumed_cross DOUBLE DEFAULT 0,
  good_sum BIGINT DEFAULT 0,
  bad_sum BIGINT DEFAULT 0,
  good_rating DOUBLE DEFAULT 0,
  rank_num BIGINT DEFAULT 0,
  rank_sum DOUBLE DEFAULT 0,
  satisfaction DOUBLE DEFAULT 0,
  tencent_latitude DOUBLE DEFAULT 0,
  tencent_longitude DOUBLE DEFAULT 0,
  shop_wechat_id INT DEFAULT 0,
  shop_wechat_qr_url VARCHAR(255),
  create_time DATETIME DEFAULT CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

DROP TABLE IF EXISTS payments;
CREATE TABLE payments (
  id BIGINT NOT NULL AUTO_INCREMENT,
  pay_no VARCHAR(255),
  pay_type VARCHAR(255),
  operator_id BIGINT DEFAULT 0,
  total_price DOUBLE DEFAULT 0,
  cash_paid DOUBLE DEFAULT 0,
  card_paid DOUBLE DEFAULT 0,
  points_paid DOUBLE DEFAULT 0,
  points_returned DOUBLE DEFAULT 0,
  user_id BIGINT DEFAULT 0,
  user_points_before DOUBLE DEFAULT 0,
  user_points_after DOUBLE DEFAULT 0,
  card_id BIGINT DEFAULT 0,
  duty_points_before DOUBLE DEFAULT 0,
  duty_points_after DOUBLE DEFAULT 0,
  shop_id BIGINT DEFAULT 0,
  shop_shared DOUBLE DEFAULT 0,
  shop_kezhu_credit_before DOUBLE DEFAULT 0,
  shop_kezhu_credit_after DOUBLE DEFAULT 0,
  shop_group_credit_before DOUBLE DEFAULT 0,
  shop_group_credit_after DOUBLE DEFAULT 0,
  agent_id BIGINT DEFAULT 0,
  agent_shared DOUBLE DEFAULT 0,
  agent_kezhu_credit_before DOUBLE DEFAULT 0,
  agent_kezhu_credit_after DOUBLE DEFAULT 0,
  home_shop_id BIGINT DEFAULT 0,
  home_shop_shared DOUBLE DEFAULT 0,
  home_shop_kezhu_credit_before DOUBLE DEFAULT 0,
  home_shop_kezhu_credit_after DOUBLE DEFAULT 0,
  home_shop_group_credit_before DOUBLE DEFAULT 0,
  home_shop_group_credit_after DOUBLE DEFAULT 0,
  group_shared DOUBLE DEFAULT 0,
  inviter_id BIGINT DEFAULT 0,
  inviter_shared DOUBLE DEFAULT 0,
  inviter_points_before DOUBLE DEFAULT 0,
  inviter_points_after DOUBLE DEFAULT 0,
  kezhu_point_card_id BIGINT DEFAULT 0,
  kezhu_duty_points_before DOUBLE DEFAULT 0,
  kezhu_duty_points_after DOUBLE DEFAULT 0,
  kezhu_id BIGINT DEFAULT 0,
  kezhu_shared DOUBLE DEFAULT 0,
  kezhu_credit_before DOUBLE DEFAULT 0,
  kezhu_credit_after DOUBLE DEFAULT 0,
  rank INT DEFAULT 0,
  rank_time DATETIME,
  cancelled INT DEFAULT 0,
  cancel_id BIGINT DEFAULT 0,
  frozened INT DEFAULT 0,
  frozen_id BIGINT DEFAULT 0,
  comment VARCHAR(255),
  create_time DATETIME DEFAULT CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

DROP TABLE IF EXISTS cards;
CREATE TABLE cards (
  id BIGINT NOT NULL AUTO_INCREMENT,
  user_id BIGINT DEFAULT 0,
  shop_id BIGINT DEFAULT 0,
  level VARCHAR(255),
  balance DOUBLE DEFAULT 0,
  balance_recharged DOUBLE DEFAULT 0,
  balance_consumed_local DOUBLE DEFAULT 0,
  balance_consumed_group DOUBLE DEFAULT 0,
  duty_points DOUBLE DEFAULT 0,
  frozened INT DEFAULT 0,
  create_time DATETIME DEFAULT CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

DROP TABLE IF EXISTS cardpayments;
CREATE TABLE cardpayments (
  id BIGINT NOT NULL AUTO_INCREMENT,
  payment_id BIGINT DEFAULT 0,
  card_id BIGINT DEFAULT 0,
  pay_type VARCHAR(255),
  cash_paid DOUBLE DEFAULT 0,
  balance_paid DOUBLE DEFAULT 0,
  balance_received DOUBLE DEFAULT 0,
  balance_before DOUBLE DEFAULT 0,
  balance_after DOUBLE DEFAULT 0,
  serve_shop_id BIGINT DEFAULT 0,
  serve_shop_shared DOUBLE DEFAULT 0,
  serve_shop_credit_before DOUBLE DEFAULT 0,
  serve_shop_credit_after DOUBLE DEFAULT 0,
  card_shop_id BIGINT DEFAULT 0,
  card_shop_shared DOUBLE DEFAULT 0,
  card_shop_credit_before DOUBLE DEFAULT 0,
  card_shop_credit_after DOUBLE DEFAULT 0,
  cancelled INT DEFAULT 0,
  create_time DATETIME DEFAULT CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

DROP TABLE IF EXISTS pointpayments;
CREATE TABLE pointpayments (
  id BIGINT NOT NULL AUTO_INCREMENT,
  payment_id BIGINT DEFAULT 0,
  card_id BIGINT DEFAULT 0,
  pay_type VARCHAR(255),
  points_consumed DOUBLE DEFAULT 0,
  points_remained_before DOUBLE DEFAULT 0,
  points_remained_after DOUBLE DEFAULT 0,
  shop_id BIGINT DEFAULT 0,
  shop_kezhu_shared DOUBLE DEFAULT 0,
  shop_kezhu_credit_before DOUBLE DEFAULT 0,
  shop_kezhu_credit_after DOUBLE DEFAULT 0,
  shop_group_shared DOUBLE DEFAULT 0,
  shop_group_credit_before DOUBLE DEFAULT 0,
  shop_group_credit_after DOUBLE DEFAULT 0,
  duty_shop_id BIGINT DEFAULT 0,
  duty_shop_kezhu_shared DOUBLE DEFAULT 0,
  duty_shop_kezhu_credit_before DOUBLE DEFAULT 0,
  duty_shop_kezhu_credit_after DOUBLE DEFAULT 0,
  duty_shop_group_shared DOUBLE DEFAULT 0,
  duty_shop_group_credit_before DOUBLE DEFAULT 0,
  duty_shop_group_credit_after DOUBLE DEFAULT 0,
  kezhu_shop_id BIGINT DEFAULT 0,
  kezhu_shared DOUBLE DEFAULT 0,
  kezhu_credit_before DOUBLE DEFAULT 0,
  kezhu_credit_after DOUBLE DEFAULT 0,
  cancelled INT DEFAULT 0,
  create_time DATETIME DEFAULT CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

DROP TABLE IF EXISTS config;
CREATE TABLE config (
  type VARCHAR(64) NOT NULL,
  shop_share_percent FLOAT DEFAULT 0,
  agent_share_percent FLOAT DEFAULT 0,
  home_shop_share_percent FLOAT DEFAULT 0,
  inviter_share_percent FLOAT DEFAULT 0,
  kezhu_share_percent FLOAT DEFAULT 0,
  duty_shop_share_percent FLOAT DEFAULT 0,
  max_return_percent FLOAT DEFAULT 0,
  PRIMARY KEY (type)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

DROP TABLE IF EXISTS logs;
CREATE TABLE logs (
  id BIGINT NOT NULL AUTO_INCREMENT,
  user_id BIGINT DEFAULT 0,
  action VARCHAR(255),
  comment VARCHAR(255),
  ip VARCHAR(255),
  create_time DATETIME DEFAULT CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

DROP TABLE IF EXISTS messages;
CREATE TABLE messages (
  id BIGINT NOT NULL AUTO_INCREMENT,
  shop_id BIGINT DEFAULT 0,
  accepter BIGINT DEFAULT 0,
  sender BIGINT DEFAULT 0,
  message_type VARCHAR(255),
  level VARCHAR(255),
  title VARCHAR(255),
  content VARCHAR(255),
  reply VARCHAR(255),
  reply_time DATETIME,
  create_time DATETIME DEFAULT CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

DROP TABLE IF EXISTS operates;
CREATE TABLE operates (
  id BIGINT NOT NULL AUTO_INCREMENT,
  operate_type VARCHAR(255),
  operator_id BIGINT DEFAULT 0,
  shop_id BIGINT DEFAULT 0,
  group_id BIGINT DEFAULT 0,
  cash_paid DOUBLE DEFAULT 0,
  credet_get DOUBLE DEFAULT 0,
  shop_kezhu_credit_before DOUBLE DEFAULT 0,
  shop_kezhu_credit_after DOUBLE DEFAULT 0,
  shop_group_credit_before DOUBLE DEFAULT 0,
  shop_group_credit_after DOUBLE DEFAULT 0,
  create_time DATETIME DEFAULT CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

DROP TABLE IF EXISTS vipcardface;
CREATE TABLE vipcardface (
  id BIGINT NOT NULL AUTO_INCREMENT,
  shop_id BIGINT DEFAULT 0,
  shop_name VARCHAR(255),
  shop_invite_code VARCHAR(255),
  start_number BIGINT DEFAULT 0,
  end_number BIGINT DEFAULT 0,
  generate_amount BIGINT DEFAULT 0,
  excluding VARCHAR(255),
  create_time DATETIME DEFAULT CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

DROP TABLE IF EXISTS products;
CREATE TABLE products (
  id BIGINT NOT NULL AUTO_INCREMENT,
  shop_id BIGINT DEFAULT 0,
  name VARCHAR(255),
  price DOUBLE DEFAULT 0,
  is_visiable INT DEFAULT 0,
  create_time DATETIME DEFAULT CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

DROP TABLE IF EXISTS product_detail;
CREATE TABLE product_detail (
  id BIGINT NOT NULL AUTO_INCREMENT,
  product_id BIGINT DEFAULT 0,
  title VARCHAR(255),
  detail TEXT,
  PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

DROP TABLE IF EXISTS shop_detail;
CREATE TABLE shop_detail (
  id BIGINT NOT NULL AUTO_INCREMENT,
  shop_id BIGINT DEFAULT 0,
  title VARCHAR(255),
  detail TEXT,
  PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

DROP TABLE IF EXISTS shop_qr_code;
CREATE TABLE shop_qr_code (
  id BIGINT NOT NULL AUTO_INCREMENT,
  shop_id BIGINT DEFAULT 0,
  qr_url VARCHAR(255),
  PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

DROP TABLE IF EXISTS kz_member_rfm;
CREATE TABLE kz_member_rfm (
  id BIGINT NOT NULL AUTO_INCREMENT,
  shop_id BIGINT DEFAULT 0,
  user_id BIGINT DEFAULT 0,
  r_index INT DEFAULT 0,
  f_index INT DEFAULT 0,
  m_index INT DEFAULT 0,
  r_value DATETIME,
  f_value INT DEFAULT 0,
  m_value DOUBLE DEFAULT 0,
  PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

DROP TABLE IF EXISTS user_comment;
CREATE TABLE user_comment (
  id INT NOT NULL AUTO_INCREMENT,
  user_id BIGINT DEFAULT 0,
  shop_id BIGINT DEFAULT 0,
  comment VARCHAR(255),
  create_time DATETIME DEFAULT CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

DROP TABLE IF EXISTS permission;
CREATE TABLE permission (
  id BIGINT NOT NULL AUTO_INCREMENT,
  name VARCHAR(255),
  PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

DROP TABLE IF EXISTS permission_relation;
CREATE TABLE permission_relation (
  id BIGINT NOT NULL AUTO_INCREMENT,
  permission_id BIGINT DEFAULT 0,
  user_id BIGINT DEFAULT 0,
  PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

DROP TABLE IF EXISTS province;
CREATE TABLE province (
  id BIGINT NOT NULL AUTO_INCREMENT,
  code VARCHAR(16) NOT NULL,
  name VARCHAR(64),
  PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

DROP TABLE IF EXISTS city;
CREATE TABLE city (
  id BIGINT NOT NULL AUTO_INCREMENT,
  code VARCHAR(16) NOT NULL,
  name VARCHAR(64),
  province_code VARCHAR(16),
  PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

DROP TABLE IF EXISTS district;
-- a municipality (110000, 120000, 310000, 500000) has no city rows: its districts carry its province code as city_code
CREATE TABLE district (
  id BIGINT NOT NULL AUTO_INCREMENT,
  code VARCHAR(16) NOT NULL,
  name VARCHAR(64),
  city_code VARCHAR(16),
  PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

DROP TABLE IF EXISTS faq;
CREATE TABLE faq (
  id BIGINT NOT NULL AUTO_INCREMENT,
  type INT DEFAULT 0,
  question VARCHAR(255),
  answer TEXT,
  create_time DATETIME,
  PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

DROP TABLE IF EXISTS phone_verification;
CREATE TABLE phone_verification (
  id BIGINT NOT NULL AUTO_INCREMENT,
  phone VARCHAR(32) NOT NULL,
  code VARCHAR(16),
  create_time DATETIME,
  PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
