INSERT INTO user_role (id, name, abrev) VALUES (1, 'Administrator', 'ADMIN');
INSERT INTO user_role (id, name, abrev) VALUES (2, 'User', 'USER');
